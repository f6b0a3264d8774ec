/*
 * Binds a ReportIssuePresenter and a ReportIssueView handler to the detail_suggest_an_edit layout.
 * Setting either variable, or a presenter property change, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and refreshes only views whose mask matches:
 * the closed card and its text, the progress bar, the switch's checked state and its listeners.
 * Toggling the switch calls the handler's onSwitchChecked and writes the state back through
 * presenter.setClosed.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ch.local.android.R;
import ch.local.android.reportissue.presenter.ReportIssuePresenter;
import ch.local.android.reportissue.view.ReportIssueView;
import ch.local.android.ui.DataBindingExtensions;

public class DetailSuggestAnEditBindingImpl extends DetailSuggestAnEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the scroll view, content view and relative layout are found by id, at slots 5, 6
        // and 7; the other slots come from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ProgressBar mboundView4;
    // listeners
    @Nullable
    private OnCheckedChangeListenerImpl mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public DetailSuggestAnEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, indices 0 to 7, which the private constructor casts to
        // their view types; slot 0 becomes parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailSuggestAnEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives observer slot 0, which setPresenter uses for the
        // presenter.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (ScrollView) bindings[5]
            , (SwitchCompat) bindings[3]
            );
        this.closedCardView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.parent.setTag(null);
        this.switchWidget.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit here and appears in every mask tested in
                // executeBindings (0x15, 0x11, 0x19, 0x12), so it alone refreshes all views.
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
        // Id 1 selects the handler and 19 the presenter; any other id returns false, and a wrongly
        // typed value fails in the cast.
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

    public void setHandler(@Nullable ReportIssueView Handler) {
        // The handler is not observed, and its bit 0x2 appears only in mask 0x12, so only the
        // switch listeners are refreshed.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ReportIssuePresenter Presenter) {
        // Re-targets observer slot 0 to this presenter so its property changes reach
        // onFieldChange; bit 0x1 reloads every presenter value.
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
        // Only slot 0, the presenter, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ReportIssuePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ReportIssuePresenter PresenterObj, int fieldId) {
        // Id 0 acts like a new presenter (0x1), 63 sets 0x4 and 50 sets 0x8. For example, id 50
        // gives 0x8: 0x8 & 0x19 is nonzero while 0x8 & 0x15, 0x11 and 0x12 are zero, so only
        // showLoadingView is re-read.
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
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made during binding set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null presenter these defaults are applied: false for the booleans and 0 for the
        // ints.
        boolean presenterClosed = false;
        ReportIssueView Handler = mHandler;
        ReportIssuePresenter Presenter = mPresenter;
        int presenterShowLoadingView = 0;
        int presenterPermanentlyClosedText = 0;
        boolean presenterClosedFormVisibilityPresenterAddMissingEntry = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterClosedFormVisibility = false;

        if ((dirtyFlags & 0x15L) != 0) {
                if (Presenter != null) {
                    // read presenter.closed
                    presenterClosed = Presenter.isClosed();
                }
        }

        // addMissingEntry and permanentlyClosedText refresh only for bit 0x1 or 0x10, never for a
        // single property id.
        if ((dirtyFlags & 0x11L) != 0) {
                if (Presenter != null) {
                    // read presenter.addMissingEntry
                    presenterClosedFormVisibilityPresenterAddMissingEntry = Presenter.isAddMissingEntry();
                    // read presenter.permanentlyClosedText
                    presenterPermanentlyClosedText = Presenter.getPermanentlyClosedText();
                }

                // read !presenter.addMissingEntry
                androidxDatabindingViewDataBindingSafeUnboxPresenterClosedFormVisibility = !presenterClosedFormVisibilityPresenterAddMissingEntry;
        }

        if ((dirtyFlags & 0x19L) != 0) {
                if (Presenter != null) {
                    // read presenter.showLoadingView
                    presenterShowLoadingView = Presenter.getShowLoadingView();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // The card receives the negation of addMissingEntry. The int from
                // getPermanentlyClosedText is passed to the setText overload that takes a string
                // resource id.
                DataBindingExtensions.setViewVisibility(this.closedCardView, androidxDatabindingViewDataBindingSafeUnboxPresenterClosedFormVisibility);
            this.mboundView2.setText(presenterPermanentlyClosedText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The int is used directly as a View visibility value; with no presenter it stays
                // 0, which is View.VISIBLE.
                this.mboundView4.setVisibility(presenterShowLoadingView);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The adapter calls setChecked only when the state differs, so the inverse
                // listener's write-back does not loop through the presenter's notification.
                CompoundButtonBindingAdapter.setChecked(this.switchWidget, presenterClosed);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The wrapper is created on first use and reused. With a null handler, no handler
                // listener is passed, but the inverse listener is still installed.
                CompoundButtonBindingAdapter.setListeners(this.switchWidget, (CompoundButton.OnCheckedChangeListener)((mHandler) != null ? (((mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlerOnSwitchCheckedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(Handler)) : null), switchWidgetandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private ReportIssueView value;
        public OnCheckedChangeListenerImpl setValue(ReportIssueView value) {
            this.value = value;
            // Returns null for a null handler, so no handler listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChecked(arg0, arg1); 
        }
    }
    /**
     * Runs on every toggle and writes isChecked through presenter.setClosed; mPresenter is read at
     * call time, and nothing is written when it is null.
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
