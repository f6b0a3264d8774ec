/*
 * Turns the presenter's total result count into a pluralised search label, then passes both that
 * label and the handler into the included search button binding. Setters, the presenter's observed
 * properties and changes in the search button only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits, pushes the affected values into searchButton, then runs the
 * search button's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach down into searchButton, which keeps this binding and its include in step.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class FiltersFragmentBindingImpl extends FiltersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the footer layout, 2 the search_button binding included
        // inside slot 1, and 3 and 4 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"search_button"}
            , new int[] {2}
            , new int[] {R.layout.search_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filters, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FiltersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array by walking the root with the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FiltersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 watches the presenter and field 1 the search button
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ch.local.android.databinding.SearchButtonBinding) bindings[2]
            );
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is in both masks used by executeBindings (0x19 and 0x14), so the next
                // pass rewrites both label and handler; searchButton is invalidated as well so its
                // own views are rebound.
                mDirtyFlags = 0x10L;
        }
        searchButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (searchButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1: handler, 19: presenter
        if (1 == variableId) {
            setHandler((ch.local.android.ui.filters.FiltersFragment) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.filters.FiltersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.filters.FiltersFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.filters.FiltersPresenter Presenter) {
        // Observes the new presenter at local field 0, so totalResults changes reach
        // onChangePresenter; null only drops the old registration.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        this.searchButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.filters.FiltersPresenter) object, fieldId);
            case 1 :
                return onChangeSearchButton((ch.local.android.databinding.SearchButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.filters.FiltersPresenter Presenter, int fieldId) {
        // field id 0: any property changed, 11: totalResults
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchButton(ch.local.android.databinding.SearchButtonBinding SearchButton, int fieldId) {
        // A change reported by the search button marks bit 0x2 and returns true, so a rebind of
        // this binding is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so bits set while this pass
            // runs are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonSearchTextWithTotalResX = null;
        ch.local.android.ui.filters.FiltersFragment handler = mHandler;
        int presenterTotalResults = 0;
        ch.local.android.ui.filters.FiltersPresenter presenter = mPresenter;

        // Example: a null presenter gives a count of 0, so the show_n_results form for 0 is chosen
        // and formatted with 0; with 3 results the form for 3 is used and formatted with 3,
        // following the device locale's plural rules.
        if ((dirtyFlags & 0x19L) != 0) {
                if (presenter != null) {
                    // read presenter.totalResults
                    presenterTotalResults = presenter.getTotalResults();
                }

                getRoot().getResources().getQuantityString(R.plurals.show_n_results, presenterTotalResults, Integer.valueOf(presenterTotalResults));
                buttonSearchTextWithTotalResX = getRoot().getResources().getQuantityString(R.plurals.show_n_results, presenterTotalResults, Integer.valueOf(presenterTotalResults));
        }
        // 0x14 means handler or full invalidation, so a presenter change alone leaves the search
        // button's handler as it was.
        if ((dirtyFlags & 0x14L) != 0) {

            this.searchButton.setHandler(handler);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.searchButton.setSearchText(buttonSearchTextWithTotalResX);
        }
        // Runs after the setters above, so the search button's views receive the values pushed in
        // this same pass.
        executeBindingsOn(searchButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): searchButton
        flag 2 (0x4L): handler
        flag 3 (0x8L): totalResults
        flag 4 (0x10L): null
    flag mapping end*/
}
