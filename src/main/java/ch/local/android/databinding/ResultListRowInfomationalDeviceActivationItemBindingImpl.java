/*
 * Shows the presenter's text in a single TextView inside a FrameLayout root. Setting the entry, or
 * a change reported by it, marks bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock, then writes the text when bit 0x1 or the full-refresh bit 0x4
 * is set. The handler is stored but no binding here reads it.
 */
package ch.local.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResultListRowInfomationalDeviceActivationItemBindingImpl extends ResultListRowInfomationalDeviceActivationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ResultListRowInfomationalDeviceActivationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects the 2 tagged views, the root at index 0 and the TextView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResultListRowInfomationalDeviceActivationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable field slot, 0, used by the entry.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, included in the 0x5 mask that guards the text.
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
        // Ids 1 and 24 match the handler and entry variables; other ids return false, and a value
        // of the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.InformationalDeviceActivationViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.InformationalDeviceActivationViewHolder Handler) {
        // No dirty bit or rebind follows because executeBindings never reads the handler.
        this.mHandler = Handler;
    }
    public void setEntry(@Nullable ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter Entry) {
        // Moves the slot-0 listener from the old entry to the new one; null only drops the old
        // registration.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter Entry, int fieldId) {
        // Only field id 0, the all-properties id, marks the text dirty.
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
        // Snapshot and reset together under the lock, so changes during binding set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryText = null;
        ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter entry = mEntry;

        // 0x5 is entry bit 0x1 plus full bit 0x4; after setEntry the flags are 0x1, so this block
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves the text null and blanks the TextView.
                if (entry != null) {
                    // read entry.text
                    entryText = entry.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
