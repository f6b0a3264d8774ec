/*
 * Binds a ReportIssuePresenter and a ReportIssueView handler to a report-issue list layout with
 * androidx data binding. Setters and presenter property notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and reads only the presenter
 * properties whose bits are set. It pushes those values into the closed card and its text, the two
 * animated layouts, the progress bar and the switch. The switch is two-way: toggling it calls the
 * handler's onSwitchChecked and writes the state back through presenter.setClosed.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ch.local.android.R;
import ch.local.android.reportissue.presenter.ReportIssuePresenter;
import ch.local.android.reportissue.view.ReportIssueView;
import ch.local.android.ui.DataBindingExtensions;

public class DetailReportIssueListBindingImpl extends DetailReportIssueListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, and only the scroll view and content view are found by id, at
        // slots 7 and 8; mapBindings fills the other slots from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.contentView, 8);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ProgressBar mboundView6;
    // listeners
    @Nullable
    private OnCheckedChangeListenerImpl mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public DetailReportIssueListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array (indices 0 to 8) from the inflated root, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailReportIssueListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setPresenter uses to watch the
        // presenter.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[7]
            , (SwitchCompat) bindings[3]
            );
        // Each view is now held in a field, so its binding tag is cleared; setRootTag links the
        // root view back to this binding.
        this.closedCardView.setTag(null);
        this.linlay.setTag(null);
        this.linlayClosed.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.parent.setTag(null);
        this.switchWidget.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view receives the presenter's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit: it is part of every mask tested in
                // executeBindings (0x45, 0x41, 0x59, 0x61, 0x42), so it alone refreshes every
                // view.
                mDirtyFlags = 0x40L;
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
        // Id 1 selects the handler and 19 the presenter, the same ids passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ReportIssueView) variable);
        }
        else if (19 == variableId) {
            setPresenter((ReportIssuePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not observed, and its bit 0x2 appears only in mask 0x42, so a new handler
     * refreshes the switch listeners and no presenter values.
     */
    public void setHandler(@Nullable ReportIssueView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ReportIssuePresenter Presenter) {
        // Moves observer slot 0 to the new presenter so its property changes reach onFieldChange;
        // bit 0x1 is in every presenter mask and reloads all presenter values.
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
        // Only slot 0, the presenter, is observed; changes from any other slot are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ReportIssuePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ReportIssuePresenter PresenterObj, int fieldId) {
        // Each property id marks the views that read it: 0 acts like a new presenter (0x1), 63
        // sets 0x4 for the switch, 34 and 23 set 0x8 and 0x10 for the two animated layouts, and 50
        // sets 0x20 for the progress bar. Returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while views update
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null presenter these defaults are applied: false for the booleans and 0 for the
        // ints.
        boolean presenterClosed = false;
        boolean presenterClosedFormVisibility = false;
        ReportIssueView Handler = mHandler;
        boolean presenterClosedFormVisibilityBoolean = false;
        ReportIssuePresenter Presenter = mPresenter;
        int presenterShowLoadingView = 0;
        int presenterPermanentlyClosedText = 0;
        boolean presenterSwitchAlreadyClicked = false;
        boolean presenterClosedFormVisibilityPresenterAddMissingEntry = false;
        boolean presenterClosedFormVisibilityPresenterAddMissingEntryInt = false;

        // For example, id 63 sets 0x4: 0x4 & 0x45 is nonzero while 0x4 & 0x41, 0x59 and 0x61 are
        // zero, so only closed is re-read.
        if ((dirtyFlags & 0x45L) != 0) {
                if (Presenter != null) {
                    // read presenter.closed
                    presenterClosed = Presenter.isClosed();
                }
        }
        // addMissingEntry and permanentlyClosedText have no property bit of their own, so they
        // refresh only for a new presenter, property id 0 or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
                if (Presenter != null) {
                    // read presenter.addMissingEntry
                    presenterClosedFormVisibilityPresenterAddMissingEntry = Presenter.isAddMissingEntry();
                    // read presenter.permanentlyClosedText
                    presenterPermanentlyClosedText = Presenter.getPermanentlyClosedText();
                }

                // read !presenter.addMissingEntry
                presenterClosedFormVisibilityPresenterAddMissingEntryInt = !presenterClosedFormVisibilityPresenterAddMissingEntry;
        }
        // A change to either id 34 or id 23 re-reads both switchAlreadyClicked and
        // closedFormVisibility, because they share mask 0x59.
        if ((dirtyFlags & 0x59L) != 0) {
                if (Presenter != null) {
                    // read presenter.switchAlreadyClicked
                    presenterSwitchAlreadyClicked = Presenter.isSwitchAlreadyClicked();
                    // read presenter.closedFormVisibility
                    presenterClosedFormVisibility = Presenter.getClosedFormVisibility();
                }

                // read !presenter.closedFormVisibility
                presenterClosedFormVisibilityBoolean = !presenterClosedFormVisibility;
        }
        // getShowLoadingView returns an int that is passed straight to setVisibility.
        if ((dirtyFlags & 0x61L) != 0) {
                if (Presenter != null) {
                    // read presenter.showLoadingView
                    presenterShowLoadingView = Presenter.getShowLoadingView();
                }
        }
        // The card receives the negation of addMissingEntry. The int from getPermanentlyClosedText
        // goes to the TextView setText overload that takes a string resource id.
        if ((dirtyFlags & 0x41L) != 0) {
                DataBindingExtensions.setViewVisibility(this.closedCardView, presenterClosedFormVisibilityPresenterAddMissingEntryInt);
            this.mboundView2.setText(presenterPermanentlyClosedText);
        }
        if ((dirtyFlags & 0x59L) != 0) {
                // linlay gets the negated closedFormVisibility and linlayClosed the plain value,
                // so they always receive opposite flags. With a null presenter, linlay gets true
                // and linlayClosed gets false.
                DataBindingExtensions.setAnimatedVisibility(this.linlay, presenterClosedFormVisibilityBoolean, presenterSwitchAlreadyClicked);
                DataBindingExtensions.setAnimatedVisibility(this.linlayClosed, presenterClosedFormVisibility, presenterSwitchAlreadyClicked);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                // The adapter calls setChecked only when the state differs, so the inverse
                // listener's write-back does not loop through the presenter's change notification.
                CompoundButtonBindingAdapter.setChecked(this.switchWidget, presenterClosed);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.mboundView6.setVisibility(presenterShowLoadingView);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // The wrapper is created once and reused, and setValue returns it only for a
                // non-null handler. setListeners installs it with the inverse listener, so a
                // toggle calls onSwitchChecked and then writes the state back.
                CompoundButtonBindingAdapter.setListeners(this.switchWidget, (CompoundButton.OnCheckedChangeListener)((mHandler) != null ? (((mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(Handler)) : null), switchWidgetandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        /**
         * The handler that receives switch changes; it is replaced whenever the handler bit
         * triggers a rebind.
         */
        private ReportIssueView value;
        public OnCheckedChangeListenerImpl setValue(ReportIssueView value) {
            this.value = value;
            // Returns null for a null handler so the caller installs no handler listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // setValue hands this object out only after storing a non-null handler.
            this.value.onSwitchChecked(arg0, arg1); 
        }
    }
    /**
     * Runs on every toggle and reads mPresenter at call time; when there is no presenter, the
     * checked state is dropped.
     */
    private InverseBindingListener switchWidgetandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.closed
            //         is presenter.setClosed((boolean) callbackArg_0)
            boolean isChecked = switchWidget.isChecked();
            // localize variables for thread safety
            // presenter
            ReportIssuePresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setClosed(((boolean) isChecked));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
