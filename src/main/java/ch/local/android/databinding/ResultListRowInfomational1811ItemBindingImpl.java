/*
 * Binds one result-list row by putting the presenter's text into a TextView and forwarding clicks
 * on the inner LinearLayout to a view holder. The setters and the entry's change callback record
 * which input changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose inputs are dirty. A
 * single OnClickListenerImpl is created on first use and reused, with its target swapped on each
 * rebind.
 */
package ch.local.android.databinding;

import android.text.Spannable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResultListRowInfomational1811ItemBindingImpl extends ResultListRowInfomational1811ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ResultListRowInfomational1811ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings scans root for the 3 tagged views and returns them in an array indexed 0 to
        // 2, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultListRowInfomational1811ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observable field slots; only the entry uses one, slot 0 in setEntry.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags the layout used to locate these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes both the listener and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings (0x6 and 0x5) include
                // it, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and onChangeEntry write the flags from other
            // call paths.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 24 match the ids sent by notifyPropertyChanged in setHandler and setEntry; any
        // other id returns false to report the variable is not used here, and a value of the wrong
        // type throws ClassCastException in the cast.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.Informational1811ViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListInformational1811Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.Informational1811ViewHolder Handler) {
        // The handler is only stored, not observed; bit 0x2 makes the next pass reinstall the
        // click listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntry(@Nullable ch.local.android.ui.presenter.ResultListInformational1811Presenter Entry) {
        // Moves the slot-0 listener from the previous entry to the new one, so the entry's change
        // notifications reach onFieldChange with localFieldId 0; a null entry just drops the old
        // registration.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ch.local.android.ui.presenter.ResultListInformational1811Presenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListInformational1811Presenter Entry, int fieldId) {
        // Only field id 0, the id data binding uses for a change to all properties, marks the text
        // dirty; other property ids return false and leave the flags alone.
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
        // Snapshot and reset happen together under the lock, so a change arriving during binding
        // sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.adapter.resultlist.holder.Informational1811ViewHolder handler = mHandler;
        ch.local.android.ui.presenter.ResultListInformational1811Presenter entry = mEntry;
        Spannable entryText = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 is handler bit 0x2 plus full bit 0x4; after only setHandler the flags are 0x2, so
        // this block runs while the 0x5 block is skipped and the text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null, so setOnClickListener below clears
                // click handling on the row.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x5 is entry bit 0x1 plus full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves the text null, so the TextView is blanked.
                if (entry != null) {
                    // read entry.text
                    entryText = entry.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entryText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.Informational1811ViewHolder value;
        /**
         * Returns null for a null value so a caller can pass the result straight to
         * setOnClickListener; executeBindings only calls it with a non-null handler.
         */
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.Informational1811ViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
