/*
 * Turns changes of a RateDialogPresenter and a RateHandler into updates of the rate_dialog views,
 * using a bit set of dirty flags. setPresenter, setHandler and the presenter's property
 * notifications (through onFieldChange and onChangePresenter) set a flag and request a rebind.
 * executeBindings then takes and clears the flags under the instance lock, reads only the
 * presenter values whose flags are set, and writes them to the affected views. Bit 0x800 means a
 * full refresh and is part of every test mask, so the invalidateAll call in the constructor makes
 * the first pass bind everything. The nested listener classes forward clicks and switch changes to
 * the current handler.
 */
package ch.local.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.databinding.handler.RateHandler;
import ch.local.android.ui.presenter.RateDialogPresenter;

public class RateDialogBindingImpl extends RateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 to 23 of the bindings array, so mapBindings can place the views
     * found by id. The constructor reads the same slots for toolbar, scroller, ratingDimensions,
     * the two input wrappers and loadingScreen.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.scroller, 19);
        sViewsWithIds.put(R.id.ratingDimensions, 20);
        sViewsWithIds.put(R.id.title_input_wrapper, 21);
        sViewsWithIds.put(R.id.text_input_wrapper, 22);
        sViewsWithIds.put(R.id.loadingScreen, 23);
    }
    /**
     * Views without a public field, named by their slot in the bindings array; every one except
     * mboundView0 is written in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.legacy.widget.Space mboundView12;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each listener object is created the first time a non-null handler is bound and is reused
     * afterwards; a rebind only changes the handler it forwards to.
     */
    private OnClickListenerImpl mHandlerOnNoClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnYesClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnSaveRatingsAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mHandlerOnReviewSwitchedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl4 mHandlerOnCancelAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true before any pass; invalidateAll in
     * the constructor then reduces it to the full-refresh bit 0x800.
     */
    private long mDirtyFlags = -1L;

    public RateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, indexes 0 to 23, which matches the highest index
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable variables; only the presenter is registered, at local
        // field 0 in setPresenter.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.ScrollView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (ch.local.android.utilities.views.ActionMultilineTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // mapBindings located these views through their layout tags; clearing each tag afterwards
        // stops that value from staying on the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.legacy.widget.Space) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.reviewArea.setTag(null);
        this.reviewSwitch.setTag(null);
        this.textInput.setTag(null);
        this.titleInput.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x800 and requests a rebind, so the first
        // executeBindings pass writes every view even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 on its own is enough because every mask tested in executeBindings includes
                // it; assigning instead of OR-ing drops any narrower flags already pending.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 1 are the ids that setPresenter and setHandler also pass to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false,
        // which tells the caller this layout has no such variable.
        if (19 == variableId) {
            setPresenter((RateDialogPresenter) variable);
        }
        else if (1 == variableId) {
            setHandler((RateHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RateDialogPresenter Presenter) {
        // Registers the presenter as observable under local field 0, so its property notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in every presenter-derived mask, so a new presenter refreshes all
            // presenter values but not the listeners, which depend on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RateHandler Handler) {
        // The handler is not registered for change notifications, unlike the presenter; only a new
        // assignment rebinds the listeners, under bit 0x2.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is ever registered, so every other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RateDialogPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Each presenter property id sets its own bit, so executeBindings refreshes only the views
     * that use that property; returning true tells the base class a rebind is needed. Example: a
     * notification for id 36 (title) sets 0x8, which matches only the 0x809 test, so just the two
     * title texts are rebuilt.
     */
    private boolean onChangePresenter(RateDialogPresenter Presenter, int fieldId) {
        // Id 0 stands for a change of all properties and is handled like assigning the presenter
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sendButtonEnabled
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // yesSelected
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // noSelected
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // loggedIn
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // reviewShowing
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showSwitch
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // reviewTitle
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // reviewText
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids that no view uses are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive while views
            // are being updated set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null presenter every value below keeps its default (null for text, false for
        // booleans); the negated values presenterNotLoggedIn and presenterReviewHidden then become
        // true.
        RateDialogPresenter presenter = mPresenter;
        ch.local.android.databinding.handler.RateHandler handler = mHandler;
        String presenterReviewTitle = null;
        String presenterReviewText = null;
        Drawable presenterNoSelectedDrawable = null;
        Drawable presenterYesSelectedDrawable = null;
        boolean presenterIsLoggedIn = false;
        boolean presenterNotLoggedIn = false;
        boolean presenterSendButtonEnabled = false;
        String presenterRecommendTitle = null;
        String presenterRateTitle = null;
        boolean presenterShowSwitch = false;
        boolean presenterReviewShowing = false;
        boolean presenterReviewHidden = false;

        // 0xffd covers every flag bit except 0x2, so a change to the handler alone skips all
        // presenter reads.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each test mask combines 0x800 (full refresh), 0x1 (new presenter or all properties
            // changed) and the bit of one property, here 0x200 for reviewTitle.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (presenter != null) {
                        presenterReviewTitle = presenter.getReviewTitle();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (presenter != null) {
                        presenterReviewText = presenter.getReviewText();
                    }
            }
            // Example: a noSelected notification sets 0x20, which 0x821 matches, so the filled or
            // the outline negative drawable is chosen for mboundView5.
            if ((dirtyFlags & 0x821L) != 0) {
                    boolean presenterNoSelected = false;
                    if (presenter != null) {
                        presenterNoSelected = presenter.isNoSelected();
                    }
                if((dirtyFlags & 0x821L) != 0) {
                    if(presenterNoSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    presenterNoSelectedDrawable = getDrawableFromResource(mboundView5, presenterNoSelected ? R.drawable.rate_negative_filled : R.drawable.rate_negative_outline);
            }
            // The same choice for the positive icon, driven by yesSelected (0x10) and shown on
            // mboundView4.
            if ((dirtyFlags & 0x811L) != 0) {
                    boolean presenterYesSelected = false;
                    if (presenter != null) {
                        presenterYesSelected = presenter.isYesSelected();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(presenterYesSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    presenterYesSelectedDrawable = getDrawableFromResource(mboundView4, presenterYesSelected ? R.drawable.rate_positive_filled : R.drawable.rate_positive_outline);
            }
            // presenterNotLoggedIn is derived here instead of read, so within one pass the views
            // bound to it and to presenterIsLoggedIn always get opposite values.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (presenter != null) {
                        presenterIsLoggedIn = presenter.isLoggedIn();
                    }
                    presenterNotLoggedIn = !(presenterIsLoggedIn);
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (presenter != null) {
                        presenterSendButtonEnabled = presenter.isSendButtonEnabled();
                    }
            }
            // The title is the format argument of two string resources, one for mboundView3 and
            // one for mboundView6, so both texts update together under bit 0x8.
            if ((dirtyFlags & 0x809L) != 0) {
                    String presenterTitle = null;
                    if (presenter != null) {
                        presenterTitle = presenter.getTitle();
                    }


                    presenterRecommendTitle = mboundView3.getResources().getString(R.string.feedback_recommend_title, presenterTitle);
                    presenterRateTitle = mboundView6.getResources().getString(R.string.feedback_rate_title, presenterTitle);
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (presenter != null) {
                        presenterShowSwitch = presenter.isShowSwitch();
                    }
            }
            // presenterReviewHidden is the negation of reviewShowing, so mboundView12 and
            // reviewArea receive opposite values.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (presenter != null) {
                        presenterReviewShowing = presenter.isReviewShowing();
                    }
                    presenterReviewHidden = !(presenterReviewShowing);
            }
        }
        OnClickListenerImpl handlerOnNoClicked = null;
        OnClickListenerImpl1 handlerOnLogin = null;
        OnClickListenerImpl2 handlerOnYesClicked = null;
        OnClickListenerImpl3 handlerOnSaveRatings = null;
        OnCheckedChangeListenerImpl handlerOnReviewSwitched = null;
        OnClickListenerImpl4 handlerOnCancel = null;
        TextWatcher handlerTextInputChangedAdapter = null;
        // Listeners are rebound only on a handler change or a full refresh. With a null handler
        // every setValue returns null, so the views get null listeners and the text watcher passed
        // on stays null.
        if ((dirtyFlags & 0x802L) != 0) {

            if (handler != null) {
                if (mHandlerOnNoClickedAndroidViewViewOnClickListener == null) {
                    mHandlerOnNoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlerOnNoClicked = mHandlerOnNoClickedAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnLoginAndroidViewViewOnClickListener == null) {
                    mHandlerOnLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnLogin = mHandlerOnLoginAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnYesClickedAndroidViewViewOnClickListener == null) {
                    mHandlerOnYesClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerOnYesClicked = mHandlerOnYesClickedAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnSaveRatingsAndroidViewViewOnClickListener == null) {
                    mHandlerOnSaveRatingsAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                handlerOnSaveRatings = mHandlerOnSaveRatingsAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnReviewSwitchedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    mHandlerOnReviewSwitchedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                handlerOnReviewSwitched = mHandlerOnReviewSwitchedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(handler);
                if (mHandlerOnCancelAndroidViewViewOnClickListener == null) {
                    mHandlerOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                handlerOnCancel = mHandlerOnCancelAndroidViewViewOnClickListener.setValue(handler);
                // The text watcher comes from the handler itself and is added to both the review
                // text and the title input.
                handlerTextInputChangedAdapter = handler.textInputChangedAdapter();
            }
            this.mboundView1.setOnClickListener(handlerOnCancel);
            this.mboundView16.setOnClickListener(handlerOnCancel);
            this.mboundView17.setOnClickListener(handlerOnSaveRatings);
            this.mboundView2.setOnClickListener(handlerOnSaveRatings);
            this.mboundView4.setOnClickListener(handlerOnYesClicked);
            this.mboundView5.setOnClickListener(handlerOnNoClicked);
            this.mboundView8.setOnClickListener(handlerOnLogin);
            // A null InverseBindingListener means the switch state is not written back into the
            // presenter by the binding; only onReviewSwitched learns of the change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reviewSwitch, handlerOnReviewSwitched, (androidx.databinding.InverseBindingListener)null);

            this.textInput.addTextChangedListener(handlerTextInputChangedAdapter);
            this.titleInput.addTextChangedListener(handlerTextInputChangedAdapter);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView11, presenterIsLoggedIn);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView7, presenterNotLoggedIn);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView9, presenterIsLoggedIn);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView12, presenterReviewHidden);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.reviewArea, presenterReviewShowing);
            // The switch is checked from reviewShowing, the same value that decides reviewArea's
            // visibility, which keeps the two in step.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reviewSwitch, presenterReviewShowing);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Both send buttons, mboundView17 and mboundView2, share one enabled state and, above,
            // the same onSaveRatings listener.
            this.mboundView17.setEnabled(presenterSendButtonEnabled);
            this.mboundView2.setEnabled(presenterSendButtonEnabled);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterRecommendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterRateTitle);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, presenterYesSelectedDrawable);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, presenterNoSelectedDrawable);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // The switch's visibility depends only on showSwitch and is independent of whether it
            // is checked.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.reviewSwitch, presenterShowSwitch);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, presenterReviewText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, presenterReviewTitle);
        }
    }
    /**
     * Forwards a click to onNoClicked of the stored handler; it is attached to mboundView5.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RateHandler value;
        public OnClickListenerImpl setValue(RateHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener, instead of
            // one whose onClick would have no handler to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoClicked(arg0); 
        }
    }
    /**
     * Forwards a click to onLogin; it is attached to mboundView8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RateHandler value;
        public OnClickListenerImpl1 setValue(RateHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogin(arg0); 
        }
    }
    /**
     * Forwards a click to onYesClicked; it is attached to mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RateHandler value;
        public OnClickListenerImpl2 setValue(RateHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYesClicked(arg0); 
        }
    }
    /**
     * Forwards a click to onSaveRatings; it is attached to both send buttons.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RateHandler value;
        public OnClickListenerImpl3 setValue(RateHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveRatings(arg0); 
        }
    }
    /**
     * Passes the switch and its new checked state to onReviewSwitched; it is installed on
     * reviewSwitch through CompoundButtonBindingAdapter.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private RateHandler value;
        public OnCheckedChangeListenerImpl setValue(RateHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onReviewSwitched(arg0, arg1); 
        }
    }
    /**
     * Forwards a click to onCancel; it is attached to mboundView1 and mboundView16.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private RateHandler value;
        public OnClickListenerImpl4 setValue(RateHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancel(arg0); 
        }
    }
}
