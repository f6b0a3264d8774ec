/*
 * Binds an ImagePresenter and an ImageComponent to a layout whose root is itself the ImageView.
 * The setters and the presenter's change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and, mask by mask, applies the click effect as the background,
 * then the padding, image URL and type, size and content description, and finally the handler's
 * listener with the presenter's clickability. Unlike the label and image-and-content bindings, the
 * click effect goes to the background and is requested with true as its last argument.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.local.android.ui.DataBindingExtensions;

public class ImageCompBindingImpl extends ImageCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 presenter, 0x2 handler, 0x4 presenter data change, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which matches the 0xf, 0xd and 0x9 masks, so the first pass
        // writes every property of the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 1 selects the handler and 19 the presenter; other ids return false.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.ImageComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.ImagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.ImageComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.ImagePresenter Presenter) {
        // Registering the presenter as local field 0 routes its change notifications to
        // onFieldChange; registering a new presenter detaches the listener from the previous one.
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
                return onChangePresenter((ch.local.android.ui.presenter.ImagePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 like a presenter replacement, so size, padding, URL, type and
     * description are re-read; field id 4 sets 0x4, refreshing only background and clickability.
     * Other ids return false.
     */
    private boolean onChangePresenter(ch.local.android.ui.presenter.ImagePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
            // Taking and zeroing the flags under the lock keeps bits set during this pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.ImageComponent handler = mHandler;
        ch.local.android.ui.presenter.ImagePresenter presenter = mPresenter;
        boolean presenterIsClickable = false;
        int presenterPreferredWidthContext = 0;
        android.graphics.drawable.Drawable presenterClickEffectContextMBoolean = null;
        java.lang.String presenterImageUrl = null;
        int presenterPreferredHeightContext = 0;
        java.lang.String presenterContentDescription = null;
        int presenterPreferredPaddingContext = 0;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String presenterLocalImageType = null;

        // Example: setHandler alone gives 0x2; that matches 0xf, so the listener and clickability
        // are reapplied, but 0x2 & 0xd and 0x2 & 0x9 are 0, so the background and image are left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }


                if (presenter != null) {
                    // read presenter.isClickable()
                    presenterIsClickable = presenter.isClickable();
                }

                if (((dirtyFlags & 0xdL) != 0) && (presenter != null)) {
                    // read presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, true)
                    presenterClickEffectContextMBoolean = presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, true);
                }

                // All six values are read together, so any presenter replacement or full
                // invalidation re-requests them all, while a field-4 change re-reads none of them.
                if (((dirtyFlags & 0x9L) != 0) && (presenter != null)) {
                    // read presenter.preferredWidth(getRoot().getContext())
                    presenterPreferredWidthContext = presenter.preferredWidth(getRoot().getContext());
                    // read presenter.getUrl()
                    presenterImageUrl = presenter.getUrl();
                    // read presenter.preferredHeight(getRoot().getContext())
                    presenterPreferredHeightContext = presenter.preferredHeight(getRoot().getContext());
                    // read presenter.getDescription()
                    presenterContentDescription = presenter.getDescription();
                    // read presenter.getType()
                    presenterLocalImageType = presenter.getType();
                    // read presenter.preferredPadding(getRoot().getContext())
                    presenterPreferredPaddingContext = presenter.preferredPadding(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ViewBindingAdapter.setBackground is used here without an API guard, unlike the
            // setForeground calls in the other component bindings.
            ViewBindingAdapter.setBackground(this.image, presenterClickEffectContextMBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null presenter, the padding, width and height receive 0 and the URL, type and
            // description receive null.
            ViewBindingAdapter.setPadding(this.image, presenterPreferredPaddingContext);
            DataBindingExtensions.setImageUrl(this.image, presenterImageUrl, presenterLocalImageType, (android.graphics.Bitmap) null);
            DataBindingExtensions.setLayoutWidthAndHeight(this.image, presenterPreferredWidthContext, presenterPreferredHeightContext);
            // setContentDescription dates from API 4, so this guard only skips older platforms.
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(presenterContentDescription);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // A null handler leaves the listener null, yet clickability is still taken from
                // the presenter.
                ViewBindingAdapter.setOnClick(this.image, handlerOnClickAndroidViewViewOnClickListener, presenterIsClickable);
        }
    }
    /**
     * Holds the current component and forwards each click to it; one instance is reused for every
     * pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.ImageComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.ImageComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
