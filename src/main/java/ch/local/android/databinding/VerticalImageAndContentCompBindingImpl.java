/*
 * Binds a presenter and a click handler onto a ConstraintLayout root that holds a thumbnail image
 * and a child FrameLayout, rewriting only the parts whose dirty bits are set. Setters and
 * presenter property callbacks OR bits into mDirtyFlags (0x1 presenter, 0x2 handler, 0x4 presenter
 * property 4, 0x8 full invalidation) and request a rebind. executeBindings takes a snapshot of
 * those bits and clears them. It then sets the root's click-effect foreground and click listener
 * and loads the presenter's image URL into the thumbnail. childArea gets no bound expression and
 * is only exposed to callers.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class VerticalImageAndContentCompBindingImpl extends VerticalImageAndContentCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // childArea has an id but no binding expression, so it is mapped here into bindings slot
        // 2, after the tagged root (0) and thumbnail (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ch.local.android.R.id.childArea, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public VerticalImageAndContentCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root, the thumbnail and childArea.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VerticalImageAndContentCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the presenter in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tagged views have their binding tag cleared; childArea was found by its id.
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf, 0xd and 0x9 masks, so every expression is reapplied on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so callers can tell this layout does not use them.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.VerticalImageAndContentComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.VerticalImageAndContentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.prescomp.VerticalImageAndContentComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.VerticalImageAndContentPresenter Presenter) {
        // Register first so that the new presenter's property callbacks reach onFieldChange as
        // local field 0.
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
                // A true result makes the base class schedule a rebind.
                return onChangePresenter((ch.local.android.ui.prescomp.VerticalImageAndContentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.VerticalImageAndContentPresenter Presenter, int fieldId) {
        // 0: every property of the presenter changed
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
        // Presenter properties other than 0 and 4 trigger nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so bits set by a concurrent setter survive until the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.VerticalImageAndContentComponent handler = mHandler;
        boolean presenterClickable = false;
        android.graphics.drawable.Drawable presenterGetClickEffectRootGetContextPresenterClickableFalse = null;
        java.lang.String presenterImageUrl = null;
        ch.local.android.ui.prescomp.VerticalImageAndContentPresenter presenter = mPresenter;
        ch.local.android.databinding.VerticalImageAndContentCompBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null handler leaves the listener null, and setOnClick then clears any click
                // listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ch.local.android.databinding.VerticalImageAndContentCompBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }


                // Read on every pass because setOnClick runs for any dirty bit; a null presenter
                // counts as not clickable.
                if (presenter != null) {
                    // read presenter.clickable
                    presenterClickable = presenter.isClickable();
                }
                // Example: a handler-only change gives 0x2, and 0x2 & 0xd is 0, so the click
                // effect is not recomputed.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read presenter.getClickEffect(getRoot().getContext(), presenter.clickable, false)
                        presenterGetClickEffectRootGetContextPresenterClickableFalse = (presenter != null) ? presenter.getClickEffect(getRoot().getContext(), presenterClickable, false) : null;
                }
                // The image URL is refreshed only for a new presenter or full invalidation.
                // Example: a property-4 change gives 0x4, 0x4 & 0x9 is 0, so the thumbnail is not
                // reloaded.
                if ((dirtyFlags & 0x9L) != 0) {

                        // read presenter.imageUrl()
                        presenterImageUrl = (presenter != null) ? presenter.imageUrl() : null;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setForeground needs API 23, so older builds show no click effect.
            if(getBuildSdkInt() >= 23) {
                this.mboundView0.setForeground(presenterGetClickEffectRootGetContextPresenterClickableFalse);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Sets the listener and the clickable flag together on any change.
            ViewBindingAdapter.setOnClick(this.mboundView0, handlerOnClickAndroidViewViewOnClickListener, presenterClickable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The placeholder string and bitmap arguments are both passed as null.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.thumbnail, presenterImageUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.VerticalImageAndContentComponent value;
        /**
         * Returns itself only for a non-null handler so the result can be used directly as an
         * optional listener.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.VerticalImageAndContentComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
