/*
 * Binds an RIOpeningHoursItemData presenter and an RIOpeningHoursItemComponent handler to one
 * opening-hours row. Three EditTexts show the days, start-hour and end-hour texts, and each of
 * them, plus the close button, sends clicks to a matching handler method. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads the texts
 * when the presenter or full-refresh bit is set, and rebuilds the four listeners when the handler
 * or full-refresh bit is set. Only the presenter is observed, so a change inside the handler shows
 * only after setHandler is called again.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ReportIssueOpeningHoursItemBindingImpl extends ReportIssueOpeningHoursItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentView is the one view located by id, in slot 5; slots 0 to 4 are the root, the
        // three EditTexts and the close button.
        sViewsWithIds.put(ch.local.android.R.id.contentView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnEndHoursClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnCloseButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnStartHoursClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnDaysClickedAndroidViewViewOnClickListener;

    public ReportIssueOpeningHoursItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots cover indices 0 to 5 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportIssueOpeningHoursItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // btnClose comes from bindings[4] through the superclass, so its tag is cleared via the
        // inherited field.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills texts and listeners even when no
        // variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; both masks in executeBindings contain 0x4, so
                // this bit alone refreshes every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to the handler and id 19 to the presenter; any other id returns false.
        if (1 == variableId) {
            setHandler((ch.local.android.reportissue.component.RIOpeningHoursItemComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.reportissue.items.RIOpeningHoursItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.reportissue.component.RIOpeningHoursItemComponent Handler) {
        // Stored without updateRegistration, so the handler is not observed; only a new setHandler
        // call schedules its rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.reportissue.items.RIOpeningHoursItemData Presenter) {
        // Registers the presenter as observed slot 0 before storing it, so the property changes it
        // reports mark it dirty.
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
                return onChangePresenter((ch.local.android.reportissue.items.RIOpeningHoursItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.reportissue.items.RIOpeningHoursItemData Presenter, int fieldId) {
        // Only property id 0 counts; other property ids from the presenter return false and cause
        // no rebind.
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
        // Copying and clearing in one locked step keeps any change that arrives during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.reportissue.component.RIOpeningHoursItemComponent handler = mHandler;
        ch.local.android.reportissue.items.RIOpeningHoursItemData presenter = mPresenter;
        java.lang.String presenterStartHourText = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String presenterDaysText = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        java.lang.String presenterEndHourText = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener3 = null;

        // 0x6 is the handler bit 0x2 plus the full bit 0x4; after only setPresenter, dirtyFlags is
        // 0x1 and 0x1 & 0x6 = 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler all four listeners stay null, and the views lose their click
                // listeners below.
                if (handler != null) {
                    // read handler::onEndHoursClicked
                    androidViewViewOnClickListener = (((mHandlerOnEndHoursClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnEndHoursClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnEndHoursClickedAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onCloseButtonClicked
                    androidViewViewOnClickListener1 = (((mHandlerOnCloseButtonClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnCloseButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnCloseButtonClickedAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onStartHoursClicked
                    androidViewViewOnClickListener2 = (((mHandlerOnStartHoursClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnStartHoursClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnStartHoursClickedAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onDaysClicked
                    androidViewViewOnClickListener3 = (((mHandlerOnDaysClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnDaysClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnDaysClickedAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x5 is the presenter bit 0x1 plus 0x4; with a null presenter all three texts stay null
        // and the fields are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.startHourText
                    presenterStartHourText = presenter.getStartHourText();
                    // read presenter.daysText
                    presenterDaysText = presenter.getDaysText();
                    // read presenter.endHourText
                    presenterEndHourText = presenter.getEndHourText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The days, start-hour and end-hour fields get listeners 3, 2 and the unsuffixed one;
            // each index must match the handler method that its Impl calls.
            this.btnClose.setOnClickListener(androidViewViewOnClickListener1);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener3);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener2);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text order mirrors the listeners: view 1 shows days, view 2 the start hour and
            // view 3 the end hour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterStartHourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterEndHourText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.reportissue.component.RIOpeningHoursItemComponent value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * itself.
         */
        public OnClickListenerImpl setValue(ch.local.android.reportissue.component.RIOpeningHoursItemComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the end-hours method of the handler stored at the last
            // rebind.
            this.value.onEndHoursClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ch.local.android.reportissue.component.RIOpeningHoursItemComponent value;
        /**
         * Like the other stubs, a null handler yields a null listener.
         */
        public OnClickListenerImpl1 setValue(ch.local.android.reportissue.component.RIOpeningHoursItemComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends close-button clicks to the handler stored at the last rebind.
            this.value.onCloseButtonClicked(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ch.local.android.reportissue.component.RIOpeningHoursItemComponent value;
        public OnClickListenerImpl2 setValue(ch.local.android.reportissue.component.RIOpeningHoursItemComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends clicks on the start-hour field to the stored handler.
            this.value.onStartHoursClicked(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ch.local.android.reportissue.component.RIOpeningHoursItemComponent value;
        public OnClickListenerImpl3 setValue(ch.local.android.reportissue.component.RIOpeningHoursItemComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends clicks on the days field to the stored handler.
            this.value.onDaysClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
