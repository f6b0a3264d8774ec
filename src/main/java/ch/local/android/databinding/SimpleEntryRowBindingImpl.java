/*
 * Binds a list row to a presenter and a click handler. The presenter is registered as an observed
 * field, so its property changes come back through onFieldChange and set dirty bits just as the
 * setters do. executeBindings clears the bits under a lock and then runs two groups. Mask 0x12
 * writes the thumbnail, visibility, title and subtitle. Mask 0x1e wires the row's click to the
 * handler's openDetail together with the presenter's clickable flag. The handler is wrapped in a
 * cached OnClickListenerImpl that is reused across passes.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

import nu.annat.beholder.ViewInformation;

public class SimpleEntryRowBindingImpl extends SimpleEntryRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // childArea has an id but no binding expression, so it is found by id and put in slot 6 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childArea, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOpenDetailAndroidViewViewOnClickListener;

    public SimpleEntryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root FrameLayout, 1 the clickable LinearLayout, 2
        // logoimage, 3 iconimage, 4 the title, 5 the subtitle and 6 childArea.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SimpleEntryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved: 0 belongs to viewInfo and 1 to presenter, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.iconimage.setTag(null);
        this.logoimage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which both masks include, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.SimpleEntryComponent) variable);
        }
        else if (25 == variableId) {
            setViewInfo((ViewInformation) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.SimpleEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.SimpleEntryComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 & 0x1e is nonzero but 0x4 & 0x12 is zero, so a new handler rebinds only the
            // row's click, not the images or texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewInfo(@Nullable ViewInformation ViewInfo) {
        this.mViewInfo = ViewInfo;
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.SimpleEntryPresenter Presenter) {
        // Registers the presenter in observed slot 1, so its property change callbacks reach
        // onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in both masks, so a new presenter refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; a slot with no case reports the change as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfo((ViewInformation) object, fieldId);
            case 1 :
                return onChangePresenter((ch.local.android.ui.presenter.SimpleEntryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInfo(ViewInformation ViewInfo, int fieldId) {
        // Only field id 0, the id that stands for all properties, is acted on; returning true
        // tells the base class a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.SimpleEntryPresenter Presenter, int fieldId) {
        // Field id 0 marks the whole presenter dirty (0x2, which is in both masks). Field id 4
        // sets 0x8, which only 0x1e contains, so that change re-reads isClickable and rebinds the
        // click without touching the images or texts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the setters' lock means a change arriving after
            // this point sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.SimpleEntryComponent handler = mHandler;
        java.lang.String presenterThumbnail = null;
        ch.local.android.ui.presenter.SimpleEntryPresenter presenter = mPresenter;
        OnClickListenerImpl handlerOpenDetailAndroidViewViewOnClickListener = null;
        boolean presenterHasSubTitle = false;
        java.lang.String presenterSubTitle = null;
        java.lang.String presenterTitle = null;
        boolean presenterIsClickable = false;
        boolean presenterIsIcon = false;
        boolean presenterIsIconViewGONEViewVISIBLEPresenterThumbnailNull = false;

        // Entered for any of 0x2, 0x4, 0x8 or 0x10.
        if ((dirtyFlags & 0x1eL) != 0) {

                    // With a null handler the listener stays null; otherwise the cached wrapper is
                    // created once and pointed at the current handler.
                    if (handler != null) {
                        // read handler::openDetail, reusing the cached listener wrapper
                handlerOpenDetailAndroidViewViewOnClickListener = this.mHandlerOpenDetailAndroidViewViewOnClickListener;
                if (handlerOpenDetailAndroidViewViewOnClickListener == null) {
                    handlerOpenDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mHandlerOpenDetailAndroidViewViewOnClickListener = handlerOpenDetailAndroidViewViewOnClickListener;
                }
                handlerOpenDetailAndroidViewViewOnClickListener = handlerOpenDetailAndroidViewViewOnClickListener.setValue(handler);
                    }


            // A null presenter leaves isClickable false.
            if (presenter != null) {
                // read presenter.isClickable
                presenterIsClickable = presenter.isClickable();
            }
            // This nested mask lets a clickable-only change (0x8) skip these reads; a null
            // presenter leaves every value false or null.
            if ((dirtyFlags & 0x12L) != 0) {
                if (presenter != null) {
                    // read presenter.thumbnail
                    presenterThumbnail = presenter.getThumbnail();
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.subTitle
                    presenterSubTitle = presenter.getSubTitle();
                    // read presenter.hasSubTitle
                    presenterHasSubTitle = presenter.hasSubTitle();
                    // read presenter.isIcon
                    presenterIsIcon = presenter.isIcon();
                }
                else {
                    // read presenter.isIcon
                    presenterIsIcon = false;
                    // read presenter.hasSubTitle
                    presenterHasSubTitle = false;
                    // read presenter.thumbnail
                    presenterThumbnail = null;
                    // read presenter.title
                    presenterTitle = null;
                    // read presenter.subTitle
                    presenterSubTitle = null;
                }
            // read !presenter.isIcon
                presenterIsIconViewGONEViewVISIBLEPresenterThumbnailNull = !presenterIsIcon;
            }
        }
        // Both images receive the same thumbnail URL and differ only in visibility, since
        // logoimage gets the negation of isIcon; for example, isIcon true gives iconimage true and
        // logoimage false.
        if ((dirtyFlags & 0x12L) != 0) {
            ch.local.android.ui.DataBindingExtensions.setRoundImageUrl(this.iconimage, presenterThumbnail);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.iconimage, presenterIsIcon);
            ch.local.android.ui.DataBindingExtensions.setRoundImageUrl(this.logoimage, presenterThumbnail);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.logoimage, presenterIsIconViewGONEViewVISIBLEPresenterThumbnailNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterSubTitle);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView5, presenterHasSubTitle);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Passes the listener and the clickable flag together; the library adapter applies the
            // flag after setting the listener, so a non-clickable presenter keeps the row
            // unclickable even with a handler.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, handlerOpenDetailAndroidViewViewOnClickListener, presenterIsClickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): handler
        flag 3 (0x8L): presenter property change
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is re-pointed on each pass that rebinds the
         * click.
         */
        private ch.local.android.ui.component.SimpleEntryComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.SimpleEntryComponent value) {
            this.value = value;
            // Returning null for a null handler makes setOnClick receive no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's openDetail.
            this.value.openDetail(arg0);
        }
    }
}
