/*
 * Binds an RIOpeningHoursData presenter to a card layout holding a header TextView and a
 * RecyclerView, putting the presenter's header text and visibility flag on the TextView. Setting
 * the presenter, or a change that the presenter reports, ORs bits into mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits under the lock and writes the values
 * to the views. The RecyclerView is only handed to the superclass and gets no bound values here.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ReportIssueGroupRecyclerViewBindingImpl extends ReportIssueGroupRecyclerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id, landing in slot 2 of the bindings array; slots
        // 0 and 1 are the card root and the header text, matching the casts in the private
        // constructor.
        sViewsWithIds.put(ch.local.android.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ReportIssueGroupRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 slots, which covers indices 0 to
        // 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportIssueGroupRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the presenter, registered in
        // setPresenter.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts a first rebind so the header is written even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; executeBindings tests mask
                // 0x3, so this bit alone still refreshes both header text and visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (19 == variableId) {
            setPresenter((ch.local.android.reportissue.items.RIOpeningHoursData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ch.local.android.reportissue.items.RIOpeningHoursData Presenter) {
        // Registers the new presenter as observed slot 0 before storing it, so property changes it
        // reports reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners, then defers the view update to executeBindings
        // instead of writing views here.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.reportissue.items.RIOpeningHoursData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.reportissue.items.RIOpeningHoursData Presenter, int fieldId) {
        // Only property id 0 marks the presenter dirty and returns true; any other property id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during the
        // rest of this method sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterHeaderVisibility = false;
        java.lang.String presenterHeader = null;
        ch.local.android.reportissue.items.RIOpeningHoursData presenter = mPresenter;

        // Mask 0x3 covers both the presenter bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the header stays null and the visibility false, so the
                // TextView is emptied and given the false visibility value.
                if (presenter != null) {
                    // read presenter.headerVisibility
                    presenterHeaderVisibility = presenter.getHeaderVisibility();
                    // read presenter.header
                    presenterHeader = presenter.getHeader();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterHeader);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, presenterHeaderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
