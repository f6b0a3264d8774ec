/*
 * Binds a layout made of a clickable container, a text toggle and an image to four bindable
 * values. Each setter stores its value and records a change in mDirtyFlags. executeBindings later
 * takes and clears those bits under the object lock, and updates only the views whose mask
 * matches. The container gets a cached wrapper around the supplied click listener. The toggle text
 * switches between two string resources, and the image switches between two arrow drawables.
 * invalidateAll sets a bit that every mask includes, which forces a full pass.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

/**
 * Keeps the root LinearLayout and the ImageView as private fields, while the toggle TextView is
 * held by the superclass as toggle.
 */
public class ShowHideTextImageBindingImpl extends ShowHideTextImageBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates the three views
     * purely from the layout's binding markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mShowHideOnClickListenerOnClickAndroidViewViewOnClickListener;

    public ShowHideTextImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root LinearLayout, 1 is the toggle
        // TextView handed to the superclass, and 2 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShowHideTextImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views have been located at this point, so the markers left on them by inflation are
        // cleared; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set just above with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x11, 0x12, 0x14), so each view
                // is rewritten on the next pass; plain assignment rather than OR drops any other
                // pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether or not a view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setShowHideText((boolean) variable);
        }
        else if (21 == variableId) {
            setShowHideOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (41 == variableId) {
            setShowHideImage((boolean) variable);
        }
        else if (49 == variableId) {
            setShowHideVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowHideText(boolean ShowHideText) {
        this.mShowHideText = ShowHideText;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made while a pass runs survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setShowHideOnClickListener(@Nullable android.view.View.OnClickListener ShowHideOnClickListener) {
        this.mShowHideOnClickListener = ShowHideOnClickListener;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, so a new listener rewraps the delegate and
            // reassigns the container's click listener without touching the text or image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setShowHideImage(boolean ShowHideImage) {
        this.mShowHideImage = ShowHideImage;
        synchronized(this) {
            // 0x4 & 0x14 is nonzero while 0x4 & 0x11 and 0x4 & 0x12 are both zero, so only the
            // image is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setShowHideVisibility(boolean ShowHideVisibility) {
        this.mShowHideVisibility = ShowHideVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setter that runs afterwards set
        // a fresh bit, which schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch below works from the same values.
        boolean showHideText = mShowHideText;
        android.view.View.OnClickListener showHideOnClickListener = mShowHideOnClickListener;
        java.lang.String toggleAndroidStringTextViewStringAttrToggleTextViewAndroidStringTextViewStringAttrMore = null;
        boolean showHideImage = mShowHideImage;
        OnClickListenerImpl showHideOnClickListenerOnClickAndroidViewViewOnClickListener = null;
        boolean showHideImagionShowHideImageBooleanIsTrueShowHideImageListenerKeyboardArrowDown24dpShowHideImageListenerKeyboardArrowUp24dp = false;
        int showHideImagionShowHideImageBooleanIsTrueShowHideImageListenerKeyboardArrowDown24dpShowHideImageListenerKeyboardArrowUp24dpInt2131099676InjavaLangObjectShowHideImageListenerKeyboardArrowUp24dpInt2131099675 = 0;

        // When the listener is null the local stays null and the container's listener is cleared
        // below; otherwise the cached wrapper is created on first use and pointed at the new
        // listener.
        if ((dirtyFlags & 0x12L) != 0) {
                    if (showHideOnClickListener != null) {
                        // reuse the cached listener wrapper
                showHideOnClickListenerOnClickAndroidViewViewOnClickListener = this.mShowHideOnClickListenerOnClickAndroidViewViewOnClickListener;
                if (showHideOnClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    showHideOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mShowHideOnClickListenerOnClickAndroidViewViewOnClickListener = showHideOnClickListenerOnClickAndroidViewViewOnClickListener;
                }
                showHideOnClickListenerOnClickAndroidViewViewOnClickListener = showHideOnClickListenerOnClickAndroidViewViewOnClickListener.setValue(showHideOnClickListener);
            
                    }
                }
        // Entered on bit 0x1 or on invalidateAll's 0x10; the string is looked up through the
        // toggle view's own resources.
        if ((dirtyFlags & 0x11L) != 0) {
            if(showHideText) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read showHideText ? @string/more : @string/less
        toggleAndroidStringTextViewStringAttrToggleTextViewAndroidStringTextViewStringAttrMore = (showHideText) ? toggle.getResources().getString(R.string.more) : toggle.getResources().getString(R.string.less);
        }
        // Entered on 0x4 or 0x10; the int chosen below is a drawable resource id, and that id, not
        // a loaded drawable, is what setImage receives.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showHideImage
                showHideImagionShowHideImageBooleanIsTrueShowHideImageListenerKeyboardArrowDown24dpShowHideImageListenerKeyboardArrowUp24dp = showHideImage;
            if((dirtyFlags & 0x14L) != 0) {
                if(showHideImagionShowHideImageBooleanIsTrueShowHideImageListenerKeyboardArrowDown24dpShowHideImageListenerKeyboardArrowUp24dp) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read showHideImage ? @drawable/ic_keyboard_arrow_down_24dp : @drawable/ic_keyboard_arrow_up_24dp
                showHideImagionShowHideImageBooleanIsTrueShowHideImageListenerKeyboardArrowDown24dpShowHideImageListenerKeyboardArrowUp24dpInt2131099676InjavaLangObjectShowHideImageListenerKeyboardArrowUp24dpInt2131099675 = ((showHideImagionShowHideImageBooleanIsTrueShowHideImageListenerKeyboardArrowDown24dpShowHideImageListenerKeyboardArrowUp24dp) ? (R.drawable.ic_keyboard_arrow_down_24dp) : (R.drawable.ic_keyboard_arrow_up_24dp));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null argument removes any click listener the container had from an earlier pass.
            this.mboundView0.setOnClickListener(showHideOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ch.local.android.ui.DataBindingExtensions.setImage(this.mboundView2, showHideImagionShowHideImageBooleanIsTrueShowHideImageListenerKeyboardArrowDown24dpShowHideImageListenerKeyboardArrowUp24dpInt2131099676InjavaLangObjectShowHideImageListenerKeyboardArrowUp24dpInt2131099675);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggle, toggleAndroidStringTextViewStringAttrToggleTextViewAndroidStringTextViewStringAttrMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showHideText
        flag 1 (0x2L): showHideOnClickListener
        flag 2 (0x4L): showHideImage
        flag 3 (0x8L): showHideVisibility
        flag 4 (0x10L): null
        flag 5 (0x20L): showHideImage ? @drawable/ic_keyboard_arrow_down_24dp : @drawable/ic_keyboard_arrow_up_24dp
        flag 6 (0x40L): showHideImage ? @drawable/ic_keyboard_arrow_down_24dp : @drawable/ic_keyboard_arrow_up_24dp
        flag 7 (0x80L): showHideText ? @string/more : @string/less
        flag 8 (0x100L): showHideText ? @string/more : @string/less
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on every pass that rebinds the
         * container.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than a wrapper
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
