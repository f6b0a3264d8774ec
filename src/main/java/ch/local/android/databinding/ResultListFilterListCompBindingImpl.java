/*
 * Binds the filter list component. The presenter supplies the title, the title's visibility, the
 * toggle's visibility and the collapsed state, and the handler becomes the click target of the
 * included show/hide button. Bits in mDirtyFlags are 0x1 for presenter, 0x2 for a change in the
 * included binding, 0x4 for handler and 0x8 for invalidate. The presenter occupies observer slot 0
 * and the included binding slot 1. Each executeBindings pass updates this layout's views first and
 * then calls executeBindingsOn(showHideButton), so the included binding flushes in the same pass.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.prescomp.ResultListFilterListComponent;
import ch.local.android.ui.prescomp.ResultListFilterListPresenter;

public class ResultListFilterListCompBindingImpl extends ResultListFilterListCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four bindings. Root index 0 includes the show_hide_text_image layout, and
        // that layout's binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"show_hide_text_image"},
            new int[] {2},
            new int[] {ch.local.android.R.layout.show_hide_text_image});
        sViewsWithIds = new SparseIntArray();
        // recyclerView is found by id at index 3. The title text at index 1 is not in this map.
        sViewsWithIds.put(ch.local.android.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResultListFilterListCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResultListFilterListCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the presenter and 1 for the included binding, which
        // onFieldChange tells apart.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ch.local.android.databinding.ShowHideTextImageBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating cascades to the included binding, so both are fully rebound.
        showHideButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (showHideButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: handler
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.ResultListFilterListComponent) variable);
        }
        // 19: presenter
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.ResultListFilterListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ResultListFilterListComponent Handler) {
        // The handler is not observed; only calling setHandler again changes the click target.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ResultListFilterListPresenter Presenter) {
        // Slot 0 follows the new presenter; changes on the old presenter stop arriving, and null
        // unregisters.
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
        // The included binding gets the same lifecycle owner as its parent.
        showHideButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.prescomp.ResultListFilterListPresenter) object, fieldId);
            case 1 :
                return onChangeShowHideButton((ch.local.android.databinding.ShowHideTextImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ResultListFilterListPresenter Presenter, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowHideButton(ShowHideTextImageBinding ShowHideButton, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches neither mask tested in executeBindings, so the pass it
                    // triggers only reaches executeBindingsOn(showHideButton).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.ResultListFilterListComponent handler = mHandler;
        boolean presenterCollapsed = false;
        java.lang.String presenterTitle = null;
        boolean presenterIsToggleVisible = false;
        ch.local.android.ui.prescomp.ResultListFilterListPresenter presenter = mPresenter;
        int showHideButtonVisibility = 0;
        boolean presenterIsTitleVisible = false;

        // 0x9 covers presenter set (0x1) and invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // A null presenter leaves collapsed false, title null and both visibility flags
                // false, so the title and toggle are hidden.
                if (presenter != null) {
                    presenterCollapsed = presenter.isCollapsed();
                    presenterTitle = presenter.getTitle();
                    presenterIsToggleVisible = presenter.getIsToggleVisible();
                    presenterIsTitleVisible = presenter.isTitleVisible();
                }
                if(presenterIsToggleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            // For example, a true toggle value gives VISIBLE and false gives GONE, which removes
            // the button from the layout.
            showHideButtonVisibility = presenterIsToggleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.showHideButton.getRoot().setVisibility(showHideButtonVisibility);
            // The same collapsed value drives both the image and the text of the toggle, so they
            // stay in step.
            this.showHideButton.setShowHideImage(presenterCollapsed);
            this.showHideButton.setShowHideText(presenterCollapsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.tvTitle, presenterIsTitleVisible);
        }
        // 0xc covers handler set (0x4) and invalidate (0x8). A null handler is passed through as
        // given.
        if ((dirtyFlags & 0xcL) != 0) {

                this.showHideButton.setShowHideOnClickListener(handler);
        }
        // This runs on every pass, whichever bits were set, so pending changes in the included
        // binding are applied together with this one's.
        executeBindingsOn(showHideButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
