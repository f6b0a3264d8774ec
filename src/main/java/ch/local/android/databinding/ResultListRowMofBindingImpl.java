/*
 * Binds a result-list row to an entry presenter and a click handler, filling an image, title,
 * subtitle and debug text and setting the row's click listener. setEntry, setHandler and change
 * notices from the registered entry each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings then takes and clears the bits under the instance lock and refreshes only the
 * views whose bits are set. The listener object is created once and re-pointed at each new
 * handler.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ResultListRowMofBindingImpl extends ResultListRowMofBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tells mapBindings to place the view with id R.id.view in slot 5; the other slots are
        // filled without this table.
        sViewsWithIds.put(ch.local.android.R.id.view, 5);
    }
    
    private ch.local.android.databinding.ResultListRowMofBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // values
    // dirty bits: 0x1 entry, 0x2 handler, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public ResultListRowMofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, 0 to 5: root layout, image, title, subtitle, debug text, and the
        // plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultListRowMofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ch.local.android.ui.DebugTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.adImage.setTag(null);
        this.adMOFRowMain.setTag(null);
        this.debugTextView.setTag(null);
        this.resultSubtitle.setTag(null);
        this.resultTitle.setTag(null);
        setRootTag(root);
        // Requests the first pass right away; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 1 routes to setHandler and id 24 to setEntry, the same ids those setters report
        // through notifyPropertyChanged. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.MofViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListMofPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(ch.local.android.adapter.resultlist.holder.MofViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntry(ch.local.android.ui.presenter.ResultListMofPresenter Entry) {
        // Registers this binding for change notices from the new entry under local field 0,
        // replacing the registration on the previous entry. A null entry leaves nothing
        // registered.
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
                return onChangeEntry((ch.local.android.ui.presenter.ResultListMofPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListMofPresenter EntryObj, int fieldId) {
        // Field id 0 means the whole entry changed and sets the entry bit. A notice naming any
        // other field returns false, so that property alone never causes a rebind here.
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
            // Flags are read and zeroed together, so bits set by a concurrent setter after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryTitle = null;
        java.lang.String entrySubTitle = null;
        java.lang.String entryThumbnailUrl = null;
        ch.local.android.adapter.resultlist.holder.MofViewHolder handler = mHandler;
        ch.local.android.databinding.ResultListRowMofBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String entryDebugText = null;
        ch.local.android.ui.presenter.ResultListMofPresenter entry = mEntry;

        // Example: setHandler alone leaves 0x2, which passes this 0x6 test but fails the 0x5 test,
        // so only the listener is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    ch.local.android.databinding.ResultListRowMofBindingImpl.OnClickListenerImpl HandlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
                    if (HandlerOnClickAndroidViewViewOnClickListener == null) {
                        HandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mHandlerOnClickAndroidViewViewOnClickListener = HandlerOnClickAndroidViewViewOnClickListener;
                    }
                    // Re-points the one cached listener at the current handler rather than
                    // allocating a new one each pass.
                    handlerOnClickAndroidViewViewOnClickListener = HandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // All four strings stay null for a null entry, and the views below still receive
                // those nulls.
                if (entry != null) {
                    // read entry.title
                    entryTitle = entry.getTitle();
                    // read entry.subTitle
                    entrySubTitle = entry.getSubTitle();
                    // read entry.thumbnailUrl
                    entryThumbnailUrl = entry.getThumbnailUrl();
                    // read entry.debugText
                    entryDebugText = entry.getDebugText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.adImage, entryThumbnailUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            // The debug text is bound like the other texts, from the entry's getDebugText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debugTextView, entryDebugText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultSubtitle, entrySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTitle, entryTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Clears the listener when the handler is null, since the local was never assigned in
            // that case.
            this.adMOFRowMain.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.MofViewHolder value;
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.MofViewHolder value) {
            this.value = value;
            // A null holder yields null, so a null handler leaves no listener on the row.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates to the holder's onClick with the clicked view.
            this.value.onClick(view);
        }
    }
}
