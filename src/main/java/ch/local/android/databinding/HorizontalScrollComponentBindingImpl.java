/*
 * Concrete binding for horizontal_scroll_component that keeps the root RecyclerView's adapter in
 * step with the presenter. setPresenter registers the presenter in observable slot 0, so its
 * change callbacks arrive through onFieldChange; both the setter and those callbacks set bits in
 * mDirtyFlags and lead to a rebind. executeBindings then reads presenter.getAdapter() and hands it
 * to DataBindingExtensions.setAdapter whenever a relevant bit is set; it reads no other variable.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.prescomp.HorizontalScrollComponent;
import ch.local.android.ui.prescomp.HorizontalScrollPresenter;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.presenter.ComponentInfo;

public class HorizontalScrollComponentBindingImpl extends HorizontalScrollComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HorizontalScrollComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: only the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HorizontalScrollComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.childArea.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which lies inside the 0xd mask, so the first pass sets the
        // adapter even before any presenter exists, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation; assignment drops any earlier bits.
                mDirtyFlags = 0x8L;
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
        // Id 1 goes to setHandler and 19 to setPresenter; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 1: handler variable id, 19: presenter variable id
        if (1 == variableId) {
            setHandler((HorizontalScrollComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((HorizontalScrollPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable HorizontalScrollComponent Handler) {
        // Stores only; no flag is set, so a handler change alone starts no view update.
        this.mHandler = Handler;
    }

    public void setPresenter(@Nullable HorizontalScrollPresenter Presenter) {
        // Moves observation from the previous presenter to this one, so its property changes come
        // back through onFieldChange slot 0; passing null just removes the registration.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 means the presenter object was replaced; it is part of the 0xd mask, so the
            // next pass re-reads the adapter.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 19 to this binding's own property listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((HorizontalScrollPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(HorizontalScrollPresenter Presenter, int fieldId) {
        // 0: any property changed, 18: adapter property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Reads the presenter once so the null check and the getter use the same object.
        HorizontalScrollPresenter presenter = mPresenter;
        BeholderAdapter<ComponentInfo> adapterPresenterGet = null;

        // 0xd is 0x1 | 0x4 | 0x8: presenter replaced, adapter property changed, or full
        // invalidation. Example: an adapter notification leaves flags 0x4, 0x4 & 0xd = 0x4, so the
        // adapter is fetched; with a null presenter it stays null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (presenter != null) {
                    adapterPresenterGet = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Same mask as above, so the adapter is applied exactly when it was re-read, null
            // included.
            DataBindingExtensions.setAdapter(this.childArea, adapterPresenterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
