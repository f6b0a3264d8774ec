/*
 * Binds a presenter and a click handler onto a LinearLayout root that holds an image and a text
 * label, using dirty bits so each pass rewrites only what changed. The bits are 0x1 for a new or
 * fully changed presenter, 0x2 for a new handler, 0x4 for presenter property 4 and 0x8 for full
 * invalidation. executeBindings reads the url and label only under 0x9, the clickable state on any
 * change and the click effect under 0xd. It then applies the foreground, the click listener, the
 * image and the text.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class VerticalImageLabelCompBindingImpl extends VerticalImageLabelCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public VerticalImageLabelCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views carry binding tags, so no id-only map is needed and the array has three
        // slots: root, image, label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VerticalImageLabelCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding exposes no views, so none are passed up; the 1 is the presenter's local
        // field slot.
        super(bindingComponent, root, 1
            );
        // Each view is cast from its slot and has its binding tag cleared once captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing; that bit lies in every mask tested, so the next
                // pass rebuilds everything.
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
        // Returns false for ids other than the handler (1) and presenter (19).
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.VerticalImageLabelComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.VerticalImageLabelPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.component.VerticalImageLabelComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.presenter.VerticalImageLabelPresenter Presenter) {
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
                // A true result makes the base class schedule a rebind; other local fields return
                // false.
                return onChangePresenter((ch.local.android.ui.presenter.VerticalImageLabelPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.VerticalImageLabelPresenter Presenter, int fieldId) {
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
        // Presenter properties other than 0 and 4 cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps bits that another thread sets meanwhile
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.VerticalImageLabelComponent handler = mHandler;
        java.lang.String presenterUrl = null;
        java.lang.String presenterLabel = null;
        boolean presenterClickable = false;
        android.graphics.drawable.Drawable presenterGetClickEffectRootGetContextPresenterClickableFalse = null;
        ch.local.android.ui.presenter.VerticalImageLabelPresenter presenter = mPresenter;
        ch.local.android.databinding.VerticalImageLabelCompBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null handler the listener stays null, so setOnClick leaves the root with
                // no click listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ch.local.android.databinding.VerticalImageLabelCompBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
                // Url and label are read only for a new presenter or full invalidation. Example: a
                // property-4 change gives 0x4 & 0x9 = 0, so both stay null, but the block that
                // applies them is skipped as well.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (presenter != null) {
                            // read presenter.url
                            presenterUrl = presenter.getUrl();
                            // read presenter.label
                            presenterLabel = presenter.getLabel();
                        }
                }


                // Read on any change because setOnClick runs for every dirty bit and would
                // otherwise receive false; a null presenter counts as not clickable.
                if (presenter != null) {
                    // read presenter.clickable
                    presenterClickable = presenter.isClickable();
                }
                // A handler-only change (0x2 & 0xd = 0) keeps the previous click effect.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read presenter.getClickEffect(getRoot().getContext(), presenter.clickable, false)
                        presenterGetClickEffectRootGetContextPresenterClickableFalse = (presenter != null) ? presenter.getClickEffect(getRoot().getContext(), presenterClickable, false) : null;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setForeground exists only from API 23, so older builds get no click-effect drawable.
            if(getBuildSdkInt() >= 23) {
                this.mboundView0.setForeground(presenterGetClickEffectRootGetContextPresenterClickableFalse);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Applies the listener and the clickable flag together.
            ViewBindingAdapter.setOnClick(this.mboundView0, handlerOnClickAndroidViewViewOnClickListener, presenterClickable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image placeholder string and bitmap arguments are passed as null.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.mboundView1, presenterUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.VerticalImageLabelComponent value;
        /**
         * Returns itself only for a non-null handler, so the result can be passed on directly as
         * an optional listener; the one instance is reused across passes.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.component.VerticalImageLabelComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler last given to setValue.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
