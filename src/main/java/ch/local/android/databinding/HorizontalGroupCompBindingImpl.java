/*
 * Concrete binding for horizontal_group_comp, whose only view is the root LinearLayout and which
 * accepts two variables, handler id 1 and presenter id 19. Dirty bits in mDirtyFlags record
 * pending work: 0x1 is set when a presenter observed in slot 0 reports any property change, and
 * 0x4 by invalidateAll. The setters store the variables, and executeBindings consumes and clears
 * the flags without writing to any view.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.prescomp.HorizontalGroupComponent;
import ch.local.android.ui.prescomp.HorizontalGroupPresenter;

public class HorizontalGroupCompBindingImpl extends HorizontalGroupCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null because the layout has no included layouts and no id-mapped views;
        // the root lands in bindings[0].
        sViewsWithIds = null;
    }

    public HorizontalGroupCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HorizontalGroupCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which onFieldChange routes to onChangePresenter; it
        // only fires for an object registered in that slot.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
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
        // Id 1 goes to setHandler and 19 to setPresenter; the cast throws ClassCastException for a
        // value of the wrong type, and any other id returns false.
        boolean variableSet = true;
        // 1: handler variable id, 19: presenter variable id
        if (1 == variableId) {
            setHandler((HorizontalGroupComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((HorizontalGroupPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable HorizontalGroupComponent Handler) {
        this.mHandler = Handler;
    }

    public void setPresenter(@Nullable HorizontalGroupPresenter Presenter) {
        // Stores the presenter without registering it for change callbacks or setting a flag.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((HorizontalGroupPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(HorizontalGroupPresenter Presenter, int fieldId) {
        // 0: any property changed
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
        // Takes and clears the flags under the lock; nothing reads the copy afterwards, so a pass
        // only empties the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
