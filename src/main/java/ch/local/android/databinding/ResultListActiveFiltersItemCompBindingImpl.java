/*
 * Binds a single chip to its presenter and its handler. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. setPresenter also observes the presenter as local field 0.
 * executeBindings reads the bits and sets the chip text from getTitle, and it points both the
 * click and close-icon listeners at handler.onClick through one reused listener object. The bits
 * are 0x1 for the presenter, 0x2 for the handler and 0x4 for a full invalidation.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResultListActiveFiltersItemCompBindingImpl extends ResultListActiveFiltersItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, because the chip is the root and mapBindings places it at
        // slot 0.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ResultListActiveFiltersItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds only the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ResultListActiveFiltersItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        this.chip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x5, so a full invalidation rebinds the
                // listeners and the text.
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
        // Only ids 1 and 19 are accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.ResultListActiveFiltersItemComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.prescomp.ResultListActiveFiltersItemComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter Presenter) {
        // Moves observation to the new presenter at local field 0, so its notifications reach
        // onFieldChange.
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
                return onChangePresenter((ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter Presenter, int fieldId) {
        // Only a notification that all properties changed marks the presenter dirty. Any other
        // field id returns false and schedules nothing.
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
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.ResultListActiveFiltersItemComponent handler = mHandler;
        java.lang.String titleUIText = null;
        ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter presenter = mPresenter;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers a new handler or a full invalidation. After setPresenter alone the flags are
        // 0x1, 0x1 & 0x6 is zero, and the listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x5 covers a new presenter or a full invalidation. A null presenter leaves the title
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter.title
                    titleUIText = presenter.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.chip.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // The same listener serves the close icon, so removing the filter and tapping the chip
            // both reach handler.onClick. A null handler clears both.
            this.chip.setOnCloseIconClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, titleUIText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.ResultListActiveFiltersItemComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.ResultListActiveFiltersItemComponent value) {
            this.value = value;
            // This returns null for a null value, so a listener without a target is never
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
