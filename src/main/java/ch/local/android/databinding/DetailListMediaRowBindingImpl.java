/*
 * Binds a media row: the presenter supplies a preview image url and an overlay icon resource, and
 * the handler receives taps on the enclosing frame through onActionClick. Bit 0x1 tracks the
 * presenter, bit 0x2 tracks the handler and bit 0x4 is a full refresh. executeBindings snapshots
 * these bits and writes only the views tied to the changed inputs. Only the presenter is
 * registered for change events.
 */
package ch.local.android.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailListMediaRowBindingImpl extends DetailListMediaRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the three views come from the tags mapBindings
     * finds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The clickable frame at slot 0, which is also the root; the base type does not expose it.
     */
    @NonNull
    private final android.widget.FrameLayout mediaFrame;
    // listeners
    private OnClickListenerImpl actionListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailListMediaRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the frame, the preview image and the overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailListMediaRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, used by setPresenter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mediaFrame = (android.widget.FrameLayout) bindings[0];
        this.mediaFrame.setTag(null);
        this.mediaImage.setTag(null);
        this.mediaOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 matches both masks in executeBindings (0x5 and 0x6), so the next pass rewrites the
     * listener, the image and the overlay.
     */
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
     * Handles ids 1 and 19, the same ids the two setters pass to notifyPropertyChanged; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.ActionMediaComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.ActionMediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Handler changes mark bit 0x2 only, so they update the click listener but not the images.
     */
    @Override
    public void setHandler(@Nullable ch.local.android.ui.component.ActionMediaComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.presenter.ActionMediaPresenter Presenter) {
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
                return onChangePresenter((ch.local.android.ui.presenter.ActionMediaPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the presenter dirty; events for single
     * properties return false.
     */
    private boolean onChangePresenter(ch.local.android.ui.presenter.ActionMediaPresenter Presenter, int fieldId) {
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
        // Taking and clearing the bits under the lock keeps any bits that a setter sets during
        // this pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.ActionMediaComponent handler = mHandler;
        ch.local.android.ui.presenter.ActionMediaPresenter presenter = mPresenter;
        android.view.View.OnClickListener androidViewViewOnClickListenerValue = null;
        int presenterOverlayIconRes = 0;
        java.lang.String presenterPreviewImageUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // The cached listener is reused and re-pointed; with a null handler setValue yields
            // null, which removes the frame's click listener.
            if (handler != null) {
                // read handler::onActionClick
                androidViewViewOnClickListenerValue = (((actionListener == null) ? (actionListener = new OnClickListenerImpl()) : actionListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null presenter the url stays null and the icon resource stays 0, and both
                // are still written below.
                if (presenter != null) {
                    // read presenter.overlayIconRes
                    presenterOverlayIconRes = presenter.getOverlayIconRes();
                    // read presenter.previewImageUrl
                    presenterPreviewImageUrl = presenter.getPreviewImageUrl();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mediaFrame.setOnClickListener(androidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes only the url to setImageUrl; its other two arguments are explicitly null.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.mediaImage, presenterPreviewImageUrl, (String) null, (Bitmap) null);
            this.mediaOverlay.setImageResource(presenterOverlayIconRes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.ActionMediaComponent value;
        /**
         * Returning null for a null handler lets the caller clear the listener in the same
         * expression that reuses this instance.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.component.ActionMediaComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClick(arg0); 
        }
    }
}
