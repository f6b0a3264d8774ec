/*
 * Binds the gallery row: the hint view is shown only when the presenter reports more than five
 * images, and a tap on it is forwarded to the handler's onShowMoreClick. Bit 0x1 tracks the
 * presenter, bit 0x2 tracks the handler and bit 0x4 forces a full refresh. Setters set bits and
 * request a rebind, and executeBindings snapshots the bits to decide which of the two views'
 * properties to rewrite. Only the presenter is registered for change events, so a handler change
 * takes effect only through its setter.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class DetailListImageGalleryRow2BindingImpl extends DetailListImageGalleryRow2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The shim and the six image views are found by id into slots 2 to 8. The hint (slot 1) and
     * the row container (slot 0) are the views the constructor receives through the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.centerShim, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
        sViewsWithIds.put(R.id.image4, 6);
        sViewsWithIds.put(R.id.image5, 7);
        sViewsWithIds.put(R.id.image6, 8);
    }
    // listeners
    private OnClickListenerImpl showMoreListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailListImageGalleryRow2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the hint and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailListImageGalleryRow2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observed slot, the one setPresenter registers
        // into.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.hint.setTag(null);
        this.imageGalleryRow.setTag(null);
        setRootTag(root);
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

    /**
     * Handles variable ids 1 and 19, the same ids that setHandler and setPresenter pass to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.GalleryComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.GalleryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration call is made here, so property changes inside the handler do not reach
     * onFieldChange.
     */
    @Override
    public void setHandler(@Nullable ch.local.android.ui.component.GalleryComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.presenter.GalleryPresenter Presenter) {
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
                return onChangePresenter((ch.local.android.ui.presenter.GalleryPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object changes (fieldId 0) by marking the presenter dirty; events for a
     * single property are ignored.
     */
    private boolean onChangePresenter(ch.local.android.ui.presenter.GalleryPresenter Presenter, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // The bits are taken and cleared atomically, so bits set by concurrent setters survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.GalleryComponent handler = mHandler;
        ch.local.android.ui.presenter.GalleryPresenter presenter = mPresenter;
        android.view.View.OnClickListener androidViewViewOnClickListenerValue = null;
        int presenterImageCount = 0;
        boolean presenterImageCountInt5 = false;

        if ((dirtyFlags & 0x6L) != 0) {


            // A single listener instance is kept and re-pointed at the current handler instead of
            // being allocated on every pass. setValue returns null for a null handler, which
            // removes the click listener from the hint.
            if (handler != null) {
                // read handler::onShowMoreClick
                androidViewViewOnClickListenerValue = (((showMoreListener == null) ? (showMoreListener = new OnClickListenerImpl()) : showMoreListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // With no presenter the count stays 0, so the comparison below yields false.
                if (presenter != null) {
                    // read presenter.imageCount
                    presenterImageCount = presenter.getImageCount();
                }


                // read presenter.imageCount > 5
                presenterImageCountInt5 = (presenterImageCount) > (5);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.hint.setOnClickListener(androidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when the presenter or a full refresh is pending (mask 0x5); a handler
            // change alone skips this.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.hint, presenterImageCountInt5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds whichever handler executeBindings last passed in; onClick dereferences it without
         * a null check.
         */
        private ch.local.android.ui.component.GalleryComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.GalleryComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowMoreClick(arg0); 
        }
    }
}
