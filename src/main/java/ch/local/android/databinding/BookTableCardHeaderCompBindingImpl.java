/*
 * Binds a presenter's header visibility flag to the root LinearLayout of a card header layout.
 * setPresenter stores the presenter, observes it as local field 0 and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2. Both then call requestRebind. executeBindings later takes and clears
 * the dirty bits under the object lock. It reads isHeaderVisible only when bit 0x1 or 0x2 is set,
 * and passes the result to the root view; a null presenter gives false.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookTableCardHeaderCompBindingImpl extends BookTableCardHeaderCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookTableCardHeaderCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root LinearLayout; both lookup
        // tables are null, so no included layouts or id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BookTableCardHeaderCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the bound root before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind: the dirty bits become 0x2, which passes the 0x3 test in
        // executeBindings and so recomputes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x2; that bit alone
                // still forces every expression to be re-evaluated.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.FreeTableSearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ch.local.android.ui.prescomp.FreeTableSearchPresenter Presenter) {
        // Observes the new presenter as local field 0 so its change notifications arrive in
        // onFieldChange; passing null leaves nothing observed.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.prescomp.FreeTableSearchPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.FreeTableSearchPresenter Presenter, int fieldId) {
        // Only field id 0 marks the presenter dirty; any other property id returns false and
        // triggers no rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread while views
            // update survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;
        // visibility
        boolean visibleHeader = false;

        // The 0x3 mask covers presenter (0x1) and invalidation (0x2); after invalidateAll, 0x2 &
        // 0x3 = 0x2, so the flag is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (presenter != null) {
                        // read presenter.headerVisible
                        visibleHeader = presenter.isHeaderVisible();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView0, visibleHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
