/*
 * Binds a rating row made of a separator view and two images that act as positive and negative
 * buttons. The images' click listeners forward to a RateComponent, and each image shows a filled
 * or outline drawable according to the RatePresenter's yes or no selection. The separator's
 * visibility follows showSeparator. Each setter and each presenter notification sets its own bit
 * in mDirtyFlags: 0x1 presenter, 0x2 handler, 0x4 showSeparator, 0x8 and 0x10 for presenter fields
 * 10 and 53, and 0x20 for invalidateAll. executeBindings tests masks of these bits, so only the
 * affected views are refreshed.
 */
package ch.local.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.component.RateComponent;
import ch.local.android.ui.presenter.RatePresenter;

public class DetailListRateRowBindingImpl extends DetailListRateRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Cached between rebinds and pointed at the current handler by setValue, so a new handler
     * reuses the same listener object.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnNegativeClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnPositiveClickAndroidViewViewOnClickListener;

    public DetailListRateRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root LinearLayout at 0, the separator View at 1, the
        // positive image at 2 and the negative image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailListRateRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after field initialisation and replaces the all-ones start value with 0x20. That
        // bit is part of every mask in executeBindings (0x22, 0x24, 0x29, 0x31), so the first pass
        // binds all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Maps id 1 to setHandler, 52 to setShowSeparator and 19 to setPresenter. A value of the wrong
     * type for its id fails the cast, and unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((RateComponent) variable);
        }
        else if (52 == variableId) {
            setShowSeparator((Boolean) variable);
        }
        else if (19 == variableId) {
            setPresenter((RatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not observed, so only a new call here, not a change inside the handler,
     * refreshes the click listeners.
     */
    public void setHandler(@Nullable RateComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * A null value is allowed and binds as false.
     */
    public void setShowSeparator(@Nullable Boolean ShowSeparator) {
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setPresenter(@Nullable RatePresenter Presenter) {
        // Only the presenter is observed, in local slot 0, the one slot requested by the 1 passed
        // to super.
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
                return onChangePresenter((RatePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Each accepted fieldId sets its own bit. fieldId 0 sets 0x1 and refreshes both drawables, 10
     * sets 0x8 and refreshes only the positive drawable, and 53 sets 0x10 and refreshes only the
     * negative drawable. Any other id returns false, and nothing is rebound.
     */
    private boolean onChangePresenter(RatePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Clearing the flags under the lock lets setters that run during this pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        RateComponent handler = mHandler;
        Boolean showSeparator = mShowSeparator;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSeparator = false;
        RatePresenter presenter = mPresenter;
        boolean presenterNoSelected = false;
        boolean presenterYesSelected = false;
        Drawable presenterYesSelectedR0DrawableRatePositiveFilledR0DrawableRatePositiveOutline = null;
        Drawable presenterNoSelectedR0DrawableRateNegativeFilledR0DrawableRateNegativeOutline = null;
        OnClickListenerImpl handlerOnNegativeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnPositiveClickAndroidViewViewOnClickListener = null;

        // 0x22 is the handler bit plus the invalidate bit.
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null handler both listener locals stay null, so the listeners set below
                // remove any earlier click handling from the two images.
                if (handler != null) {
                    // handler::onNegativeClick
                    handlerOnNegativeClickAndroidViewViewOnClickListener = ((mHandlerOnNegativeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnNegativeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnNegativeClickAndroidViewViewOnClickListener).setValue(handler);
                    // handler::onPositiveClick
                    handlerOnPositiveClickAndroidViewViewOnClickListener = ((mHandlerOnPositiveClickAndroidViewViewOnClickListener == null) ? (mHandlerOnPositiveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnPositiveClickAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        // 0x24 is the showSeparator bit plus the invalidate bit; safeUnbox turns a null
        // showSeparator into false.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showSeparator)
            androidxDatabindingViewDataBindingSafeUnboxShowSeparator = ViewDataBinding.safeUnbox(showSeparator);
        }
        // 0x29 combines the presenter, field 10 and invalidate bits. Example: a field 10
        // notification leaves dirtyFlags at 0x8. Then 0x8 & 0x29 is 0x8, so this branch runs,
        // while 0x8 & 0x31 and 0x8 & 0x22 are both 0, so only the positive image changes.
        if ((dirtyFlags & 0x29L) != 0) {

                // A null presenter leaves yesSelected false, so the positive outline drawable is
                // shown.
                if (presenter != null) {
                    // read presenter.yesSelected
                    presenterYesSelected = presenter.isYesSelected();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(presenterYesSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read presenter.yesSelected ? @drawable/rate_positive_filled : @drawable/rate_positive_outline
                presenterYesSelectedR0DrawableRatePositiveFilledR0DrawableRatePositiveOutline = ((presenterYesSelected) ? (getDrawableFromResource(mboundView2, R.drawable.rate_positive_filled)) : (getDrawableFromResource(mboundView2, R.drawable.rate_positive_outline)));
        }
        // 0x31 combines the presenter, field 53 and invalidate bits. A null presenter leaves
        // noSelected false, which selects the negative outline drawable.
        if ((dirtyFlags & 0x31L) != 0) {

                if (presenter != null) {
                    // read presenter.noSelected
                    presenterNoSelected = presenter.isNoSelected();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(presenterNoSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read presenter.noSelected ? @drawable/rate_negative_filled : @drawable/rate_negative_outline
                presenterNoSelectedR0DrawableRateNegativeFilledR0DrawableRateNegativeOutline = ((presenterNoSelected) ? (getDrawableFromResource(mboundView3, R.drawable.rate_negative_filled)) : (getDrawableFromResource(mboundView3, R.drawable.rate_negative_outline)));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The positive image triggers onPositiveClick and the negative image onNegativeClick.
            // Passing null clears the listener left by an earlier handler.
            this.mboundView2.setOnClickListener(handlerOnPositiveClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOnNegativeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The unboxed flag is passed as a plain boolean to
            // DataBindingExtensions.setViewVisibility for the separator view.
            DataBindingExtensions.setViewVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowSeparator);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, presenterYesSelectedR0DrawableRatePositiveFilledR0DrawableRatePositiveOutline);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, presenterNoSelectedR0DrawableRateNegativeFilledR0DrawableRateNegativeOutline);
        }
    }
    /**
     * Listener for the negative image; it stores the RateComponent and forwards each click to its
     * onNegativeClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RateComponent value;
        public OnClickListenerImpl setValue(RateComponent value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener. executeBindings only calls this with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onNegativeClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks on the positive image are forwarded to
     * onPositiveClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RateComponent value;
        public OnClickListenerImpl1 setValue(RateComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPositiveClick(view); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
