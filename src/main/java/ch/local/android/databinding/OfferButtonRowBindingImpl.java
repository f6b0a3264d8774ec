/*
 * Concrete offer row binding that shows an entry's header logo and title and sends taps on the
 * inner layout to the fragment's onEntryClick. The entry is registered as observable slot 0, so a
 * full-change notification from it sets the same dirty bit as setEntry, while other property ids
 * are ignored. executeBindings takes a snapshot of the flags, clears them, and recomputes the
 * header values for bit 0x1 and the click listener for bit 0x2, with 0x4 forcing both.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OfferButtonRowBindingImpl extends OfferButtonRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views bound by id alone; all four views are found through tags.
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mHandlerOnEntryClickAndroidViewViewOnClickListener;
    // dirty bits: 0x1 entry, 0x2 handler, 0x4 everything
    private long mDirtyFlags = -1L;

    public OfferButtonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the main row at 0, the inner layout at 1, the accessory at 2 and the
        // description at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfferButtonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for observing the entry.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.accessory.setTag(null);
        this.detailLinearlayout.setTag(null);
        this.detailListDescription.setTag(null);
        this.mainRowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so one pass refreshes the header views and
                // the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not own; null values pass the casts and clear the
        // variable.
        boolean variableSet = true;
        // variable ids: 1 handler, 24 entry
        if (1 == variableId) {
            setHandler((ch.local.android.OfferFragment) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.DetailEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(ch.local.android.OfferFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntry(ch.local.android.ui.presenter.DetailEntryPresenter Entry) {
        // Stops listening to the previous entry and starts listening to this one, or just stops
        // when given null.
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
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ch.local.android.ui.presenter.DetailEntryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.DetailEntryPresenter Entry, int fieldId) {
        // field id 0 signals that all properties changed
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
            mDirtyFlags = 0;
        }
        ch.local.android.OfferFragment handler = mHandler;
        ch.local.android.ui.presenter.DetailEntryPresenter entry = mEntry;
        java.lang.String entryHeaderLogoUri = null;
        ch.local.android.ui.presenter.DetailEntryHeaderPresenter entryHeader = null;
        ch.local.android.ui.presenter.DetailEntryHeaderPresenter entryHeader2 = null;
        java.lang.String entryHeaderTitle = null;
        OnClickListenerImpl handlerOnEntryClick = null;

        // 0x6 is handler or everything. With a null handler the listener stays null, and
        // setOnClickListener(null) below removes any previous listener.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (handler != null) {
                        // read handler::onEntryClick
                        if (mHandlerOnEntryClickAndroidViewViewOnClickListener == null) {
                            mHandlerOnEntryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        handlerOnEntryClick = mHandlerOnEntryClickAndroidViewViewOnClickListener.setValue(handler);
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null entry or header leaves the logo uri and title null, and those nulls are still
            // written to the views.
            if (entry != null) {
                // read entry.header
                entryHeader = entry.getHeader();
                // read entry.header
                entryHeader2 = entry.getHeader();
            }

            if (entryHeader != null) {
                // read entry.header.logoUri
                entryHeaderLogoUri = entryHeader.getLogoUri();
            }

            if (entryHeader2 != null) {
                // read entry.header.title
                entryHeaderTitle = entryHeader2.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // No placeholder and no fallback bitmap are passed.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.accessory, entryHeaderLogoUri, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailListDescription, entryHeaderTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the inner detailLinearlayout, not on mainRowLayout.
            this.detailLinearlayout.setOnClickListener(handlerOnEntryClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.OfferFragment value;
        public OnClickListenerImpl setValue(ch.local.android.OfferFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment set by the latest setValue.
            this.value.onEntryClick(arg0); 
        }
    }
}
