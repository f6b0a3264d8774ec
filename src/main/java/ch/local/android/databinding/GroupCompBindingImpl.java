/*
 * Drives the root LinearLayout's orientation from the presenter. setPresenter registers the
 * presenter as the single observable in slot 0, marks bit 0x1 and requests a rebind, and presenter
 * change notifications set the same bit through onFieldChange. executeBindings then reads the
 * presenter's orientation and applies it to contentRoot whenever that bit or the invalidateAll bit
 * 0x4 is set.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.prescomp.GroupComponent;

public class GroupCompBindingImpl extends GroupCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GroupCompBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GroupCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used only by the presenter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
        );
        this.contentRoot.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit, so the first pass applies the orientation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setHandler((GroupComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.GroupPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable GroupComponent Handler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, so assigning it
        // changes no view.
        this.mHandler = Handler;
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.GroupPresenter Presenter) {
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
                return onChangePresenter((ch.local.android.ui.prescomp.GroupPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.GroupPresenter Presenter, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; other property ids are ignored.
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
        // Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.GroupPresenter presenter = mPresenter;
        int presenterOrientation = 0;

        // Mask 0x5 is presenter or invalidateAll. With a null presenter the orientation stays 0,
        // which LinearLayout treats as HORIZONTAL, so clearing the presenter resets the layout to
        // horizontal.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.orientation
                    presenterOrientation = presenter.getOrientation();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentRoot.setOrientation(presenterOrientation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
