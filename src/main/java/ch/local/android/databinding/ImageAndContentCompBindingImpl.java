/*
 * Binds an ImageAndContentPresenter and an ImageAndContentComponent to a layout made of a root
 * LinearLayout, a thumbnail image and a child FrameLayout. The setters and the presenter's change
 * callbacks record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and, mask by mask, applies three
 * things: the presenter's click effect to the root's foreground, the handler's click listener and
 * the presenter's clickability to the root, and the presenter's image URL to the thumbnail. The
 * child area is handed to the base class and gets no values here.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.ui.DataBindingExtensions;

public class ImageAndContentCompBindingImpl extends ImageAndContentCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // childArea has no binding expression, so it is located by id and stored at index 2 of the
        // bindings array, which the private constructor passes to the base class as the
        // FrameLayout.
        sViewsWithIds.put(R.id.childArea, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 presenter, 0x2 handler, 0x4 presenter data change, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageAndContentCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: 0 is the root, 1 is the thumbnail and 2 is the
        // child area; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageAndContentCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x8, which passes every mask in
        // executeBindings, so the first pass writes every bound view property.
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
        // Variable id 1 selects the handler and 19 the presenter; any other id returns false so
        // the caller knows this binding does not hold that variable.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.ImageAndContentComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.ImageAndContentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.prescomp.ImageAndContentComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.ImageAndContentPresenter Presenter) {
        // updateRegistration moves the change listener for local field 0 onto the new presenter,
        // so its later notifications reach onFieldChange with localFieldId 0; the base constructor
        // was told there is one such field.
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
                return onChangePresenter((ch.local.android.ui.prescomp.ImageAndContentPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the same bit as replacing the presenter (0x1), which also reloads the image
     * URL; field id 4 sets only 0x4, which refreshes clickability and click effect. Any other
     * field id returns false and requests no rebind.
     */
    private boolean onChangePresenter(ch.local.android.ui.prescomp.ImageAndContentPresenter Presenter, int fieldId) {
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
            // Copying and clearing the flags inside the lock means bits set by a setter during
            // this pass survive for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.ImageAndContentComponent handler = mHandler;
        ch.local.android.ui.prescomp.ImageAndContentPresenter presenter = mPresenter;
        boolean presenterIsClickable = false;
        android.graphics.drawable.Drawable presenterClickEffectContextMBoolean = null;
        java.lang.String presenterImageUrl = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0xf matches any change, 0xd (0x8|0x4|0x1) skips a handler-only change, and 0x9 (0x8|0x1)
        // needs a new presenter or a full invalidation. Example: a field-4 change leaves flags at
        // 0x4, so the foreground and the click wiring are refreshed but 0x4 & 0x9 is 0 and the
        // image is not reloaded.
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
                    // read presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false)
                    presenterClickEffectContextMBoolean = presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false);
                }

                if (((dirtyFlags & 0x9L) != 0) && (presenter != null)) {
                    // read presenter.imageUrl()
                    presenterImageUrl = presenter.imageUrl();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (getBuildSdkInt() >= 23) {
                // View.setForeground is available on every view only from API 23, so below that
                // the root's foreground is left unchanged.
                this.mboundView0.setForeground(presenterClickEffectContextMBoolean);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // This runs for any change, so swapping only the handler still reapplies the
                // presenter's clickability; with a null presenter, clickability is false.
                ViewBindingAdapter.setOnClick(this.mboundView0, handlerOnClickAndroidViewViewOnClickListener, presenterIsClickable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null presenter passes a null URL; the last two arguments are always null here.
            DataBindingExtensions.setImageUrl(this.thumbnail, presenterImageUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
        }
    }
    /**
     * Forwards each click to the component in value; executeBindings swaps value rather than
     * creating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.ImageAndContentComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.ImageAndContentComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
