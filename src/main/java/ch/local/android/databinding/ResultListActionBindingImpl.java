/*
 * Builds an action row from an observed presenter and a view-holder handler. The presenter drives
 * the AppCompatButton's label and tint and the FrameLayout container's enabled state; the handler
 * drives the container's click listener. Dirty bit 0x1 is the presenter, 0x2 the handler and 0x4 a
 * full refresh. executeBindings copies and clears the mask under the lock. It refreshes the
 * listener when 0x6 matches and the presenter-driven views when 0x5 matches. Because the presenter
 * is registered as observable slot 0, a whole-object change notification also sets 0x1 and
 * schedules a rebind.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.ResultListActionViewHolder;
import ch.local.android.ui.presenter.ResultListActionPresenter;

public class ResultListActionBindingImpl extends ResultListActionBinding  {

    /**
     * With no includes and no id table, both views are found by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final AppCompatButton actionButton;
    // variables
    @Nullable
    private OnClickListenerImpl onClickListener;


    public ResultListActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResultListActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used for the presenter.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the label, enabled state, tint and listener even when no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and the 0x6 masks, so a full refresh updates
                // everything.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 selects the handler and 19 the presenter. Any other id is rejected with
        // false.
        if (1 == variableId) {
            setHandler((ResultListActionViewHolder) variable);
        }
        else if (19 == variableId) {
            setPresenter((ResultListActionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the presenter registered in setPresenter.
                return onChangePresenter((ResultListActionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ResultListActionPresenter Presenter, int fieldId) {
        // field id 0 means that every property of the presenter changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setHandler(@Nullable ResultListActionViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: after only setHandler, the mask is 0x2. 0x2 & 0x6 is nonzero and 0x2 & 0x5
            // is zero, so only the container's listener is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ResultListActionPresenter Presenter) {
        // Moves observation from the old presenter to the new one. Null leaves nothing observed.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.adapter.resultlist.holder.ResultListActionViewHolder handler = mHandler;
        ch.local.android.ui.presenter.ResultListActionPresenter presenter = mPresenter;
        OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String presenterLabel = null;
        // With a null presenter, the label stays null and isActive stays false, so the disabled
        // colour is chosen.
        int presenterIsActiveBackgroundColor = 0;
        boolean presenterIsActive = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null and removes it from the container.
                // Otherwise the single OnClickListenerImpl is created once and retargeted on each
                // later pass.
                if (handler != null) {
                    // read handler::onClick
                    onClickListenerAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.label
                    presenterLabel = presenter.getLabel();
                    // read presenter.isActive
                    presenterIsActive = presenter.isActive();
                }
            // Records in the local copy which colour branch applies: 0x10 when active and 0x8 when
            // inactive. The line after the branch then resolves book_action_background_enabled or
            // book_action_background_disabled, depending on isActive.
            if((dirtyFlags & 0x5L) != 0) {
                if(presenterIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read presenter.isActive ? @color/book_action_background_enabled : @color/book_action_background_disabled
                presenterIsActiveBackgroundColor = ((presenterIsActive) ? (getColorFromResource(actionButton, R.color.book_action_background_enabled)) : (getColorFromResource(actionButton, R.color.book_action_background_disabled)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clicks are taken on the whole container, not on the button.
            this.container.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A disabled container does not perform clicks, so an inactive action ignores taps
            // even when a handler is set. Example: isActive false disables the container, still
            // sets the label and passes the disabled colour.
            this.container.setEnabled(presenterIsActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, presenterLabel);
            // Passes the chosen colour to the app's DataBindingExtensions.setViewBackgroundTint
            // for the button.
            ch.local.android.ui.DataBindingExtensions.setViewBackgroundTint(this.actionButton, presenterIsActiveBackgroundColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.ResultListActionViewHolder value;
        /**
         * Returns null for a null holder, so the caller installs no listener.
         */
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.ResultListActionViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): presenter.isActive ? @color/book_action_background_enabled : @color/book_action_background_disabled
        flag 4 (0x10L): presenter.isActive ? @color/book_action_background_enabled : @color/book_action_background_disabled
      flag mapping end*/
}
