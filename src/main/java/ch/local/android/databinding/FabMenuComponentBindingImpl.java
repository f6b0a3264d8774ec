/*
 * Connects a FABMenuView to a DetailEntryFabComponent by passing the handler to the view as its
 * listener. setHandler stores the handler, sets bit 0x2 and requests a rebind. executeBindings
 * then takes and clears the flags and hands the current handler to fabMenu.setListener. The
 * presenter is stored, but no view property is read from it.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FabMenuComponentBindingImpl extends FabMenuComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, the single bindings slot holds the root view, which is the
        // FABMenuView.
        sViewsWithIds = null;
    }

    public FabMenuComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FabMenuComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ch.local.android.view.FABMenuView) bindings[0]
            );
        this.fabMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x6, so the first pass installs the handler even while it is
                // still null.
                mDirtyFlags = 0x4L;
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
        // Ids this layout does not declare return false; a value of the wrong type fails in the
        // cast.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.DetailEntryFabComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.DetailEntryFabPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.DetailEntryFabComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.DetailEntryFabPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.DetailEntryFabPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.DetailEntryFabPresenter Presenter, int fieldId) {
        // Sets 0x1, which no mask in executeBindings tests, so a presenter notification only makes
        // hasPendingBindings report true.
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
            // Takes and clears the flags under the lock, so a handler change during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.DetailEntryFabComponent Handler = mHandler;

        // Runs on a handler change (0x2) or a full invalidate (0x4); a null handler is passed to
        // the view unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fabMenu.setListener(Handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
