/*
 * Binds a list row that invites the user to add a missing entry. The presenter's text goes into a
 * TextView, its icon URL goes to the thumbnail ImageView, and clicks on the inner LinearLayout are
 * routed to the handler's addMissingEntryClicked. Setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears that mask under the
 * lock and rewrites just the views tied to the changed bits. The presenter is observed in slot 0,
 * so its own whole-object change notifications mark it dirty as well.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResultListRowInformationalAddMissingEntryBindingImpl extends ResultListRowInformationalAddMissingEntryBinding  {

    /**
     * Both are null: the layout includes no other binding layout and needs no id lookup table, so
     * mapBindings finds the views by itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerAddMissingEntryClickedAndroidViewViewOnClickListener;

    public ResultListRowInformationalAddMissingEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root FrameLayout, 1 the clickable LinearLayout, 2 the
        // thumbnail ImageView handed to the superclass, and 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResultListRowInformationalAddMissingEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the only slot, 0, holds the presenter
        // registered in setPresenter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the row is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the catch-all bit 0x4, replacing the all-ones start
                // value; 0x4 & 0x6 and 0x4 & 0x5 are both non-zero, so the next executeBindings
                // rewrites the listener, text and image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 19 are the handler and the presenter; any other id returns false,
        // telling the caller this layout does not use it.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.InformationalAddMissingEntry) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.InformationalAddMissingEntry Handler) {
        // The handler is stored but not observed, so a new handler rebinds the click listener,
        // while a change inside the handler does not.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry Presenter) {
        // Moves observation slot 0 from the old presenter to this one, so its change notifications
        // arrive in onFieldChange with localFieldId 0.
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
                return onChangePresenter((ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry Presenter, int fieldId) {
        // Field id 0 is the whole-object change; a single property id returns false and leaves the
        // row clean.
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
        // Copies and clears the mask under the lock, so setters called while binding runs set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterIconUrl = null;
        ch.local.android.adapter.resultlist.holder.InformationalAddMissingEntry handler = mHandler;
        ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry presenter = mPresenter;
        android.text.Spannable presenterText = null;
        ch.local.android.databinding.ResultListRowInformationalAddMissingEntryBindingImpl.OnClickListenerImpl handlerAddMissingEntryClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (handler != null) {
                    // read handler::addMissingEntryClicked
                    if (mHandlerAddMissingEntryClickedAndroidViewViewOnClickListener == null) {
                        mHandlerAddMissingEntryClickedAndroidViewViewOnClickListener = new ch.local.android.databinding.ResultListRowInformationalAddMissingEntryBindingImpl.OnClickListenerImpl();
                    }
                    handlerAddMissingEntryClickedAndroidViewViewOnClickListener = mHandlerAddMissingEntryClickedAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null presenter leaves both values null, which empties the text and hands a
                // null URL to setImageUrl.
                if (presenter != null) {
                    // read presenter.iconUrl
                    presenterIconUrl = presenter.getIconUrl();
                    // read presenter.text
                    presenterText = presenter.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(handlerAddMissingEntryClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterText);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.thumbnail, presenterIconUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.InformationalAddMissingEntry value;
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.InformationalAddMissingEntry value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and drop the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addMissingEntryClicked(arg0); 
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
