/*
 * Binds a compact card to a CompactSimpleEntryPresenter and a click listener: setters and
 * presenter callbacks set bits in mDirtyFlags, and executeBindings takes and clears them and
 * updates the views. Bit 0x1 marks the presenter, 0x2 the handler and 0x4 a full refresh. Any
 * presenter change rereads all seven presenter values and redoes every view except the root card,
 * which only receives the click listener. The backgroundIcon flag picks the backgrounds of the
 * first image and of the text container.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class CompactSimpleEntryCompBindingImpl extends CompactSimpleEntryCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompactSimpleEntryCompBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root card plus five child views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompactSimpleEntryCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the presenter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full refresh redoes every presenter
                // view and the card's listener.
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
     * Id 1 goes to setHandler and id 19 to setPresenter through unchecked casts, so a wrong type
     * throws ClassCastException; any other id reports false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.CompactSimpleEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new handler redoes only the card's listener: flags 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x6 =
     * 0x2.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.CompactSimpleEntryPresenter Presenter) {
        // Observation moves to the new presenter in slot 0 before it is stored, so its change
        // notifications reach onFieldChange.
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
                return onChangePresenter((ch.local.android.ui.prescomp.CompactSimpleEntryPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets the presenter bit; notifications with any other id return false and
     * leave the views unchanged until the presenter is set again or everything is invalidated.
     */
    private boolean onChangePresenter(ch.local.android.ui.prescomp.CompactSimpleEntryPresenter Presenter, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a change made during the pass from being
            // wiped; it sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String presenterSubTitle = null;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String presenterImageUrl = null;
        boolean attrCh_local_android_backgroundIcon = false;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        ch.local.android.ui.prescomp.CompactSimpleEntryPresenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxAttrCh_local_android_backgroundIcon = false;
        int androidDatabindingInverseBindingAdapterColorToDrawable1 = 0;
        boolean presenterHasSubTitle = false;
        java.lang.String presenterBadgeUrl = null;
        boolean presenterBadgeShowing = false;
        android.graphics.drawable.Drawable caseBackgroundIconR1LocalColorTransparentLocalDrawableHeaderBackgroundGradientLb = null;
        java.lang.String presenterTitle = null;

        // With a null presenter the strings stay null and the booleans false, so the false side of
        // the background choice is taken.
        if ((dirtyFlags & 0x5L) != 0) {
            if (presenter != null) {
                // read presenter.imageUrl
                presenterImageUrl = presenter.getImageUrl();
                // read presenter.backgroundIcon
                attrCh_local_android_backgroundIcon = presenter.isBackgroundIcon();
                // read presenter.subTitle
                presenterSubTitle = presenter.getSubTitle();
                // read presenter.hasSubTitle
                presenterHasSubTitle = presenter.hasSubTitle();
                // read presenter.badgeUrl
                presenterBadgeUrl = presenter.getBadgeUrl();
                // read presenter.badgeShowing
                presenterBadgeShowing = presenter.isBadgeShowing();
                // read presenter.title
                presenterTitle = presenter.getTitle();
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(attrCh_local_android_backgroundIcon)
        androidxDatabindingViewDataBindingSafeUnboxAttrCh_local_android_backgroundIcon = androidx.databinding.ViewDataBinding.safeUnbox(attrCh_local_android_backgroundIcon);
                // These bits go only into the local copy, 0x10 and 0x40 when backgroundIcon is
                // true and 0x8 and 0x20 otherwise; mDirtyFlags is not touched. The same flag then
                // picks localGrey35 for the first image and the transparent drawable for the
                // container when true, or the transparent color and the header gradient when
                // false.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAttrCh_local_android_backgroundIcon) {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(attrCh_local_android_backgroundIcon) ? @color/localGrey35 : @color/transparent
            androidDatabindingInverseBindingAdapterColorToDrawable1 = ((androidxDatabindingViewDataBindingSafeUnboxAttrCh_local_android_backgroundIcon) ? (getColorFromResource(mboundView1, R.color.localGrey35)) : (getColorFromResource(mboundView1, R.color.transparent)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(attrCh_local_android_backgroundIcon) ? @drawable/transparent : @drawable/header_background_gradient_lb
            caseBackgroundIconR1LocalColorTransparentLocalDrawableHeaderBackgroundGradientLb = ((androidxDatabindingViewDataBindingSafeUnboxAttrCh_local_android_backgroundIcon) ? (getDrawableFromResource(mboundView3, R.drawable.transparent)) : (getDrawableFromResource(mboundView3, R.drawable.header_background_gradient_lb)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the local null so the card's listener is cleared;
                // otherwise the one OnClickListenerImpl is created on first use and then reused
                // with the new handler.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The chosen color int is turned into a drawable here before it becomes the first
            // image's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidDatabindingInverseBindingAdapterColorToDrawable1));
            // Nulls fill the String and Bitmap arguments of setImageUrl, both for this image and
            // for the badge image below.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.mboundView1, presenterImageUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView2, presenterBadgeShowing);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.mboundView2, presenterBadgeUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, caseBackgroundIconR1LocalColorTransparentLocalDrawableHeaderBackgroundGradientLb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterTitle);
            // Visibility follows hasSubTitle and is set apart from the text, so a non-null
            // subtitle can still be passed false here.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView5, presenterHasSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterSubTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the root card, so the whole card takes the click.
            this.mboundView0.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means no wrapper is installed that would forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
