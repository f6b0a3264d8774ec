/*
 * Binds the inline offer row. The entry presenter supplies the offer image URL, the offer text and
 * a hasOffers flag that picks the background color of the detail area. The handler receives detail
 * clicks and offer clicks, and it is also passed down to the included detail-data binding together
 * with the entry. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the lock, rewrites the views whose bits are set,
 * and then always flushes the two included bindings. Full invalidation, pending checks and the
 * lifecycle owner all reach the included bindings too.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public class ResultListRowInlineMbaBindingImpl extends ResultListRowInlineMbaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total: view 1 hosts the result_list_detail_data include as slot
        // 6, and view 5 hosts the result_list_actions include as slot 7; the three arrays run in
        // parallel, one entry per include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"result_list_detail_data"},
            new int[] {6},
            new int[] { ch.local.android.R.layout.result_list_detail_data});
        sIncludes.setIncludes(5, 
            new String[] {"result_list_actions"},
            new int[] {7},
            new int[] { ch.local.android.R.layout.result_list_actions});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private OnClickListenerImpl1 mHandlerOnOfferClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnDetailClickAndroidViewViewOnClickListener;

    public ResultListRowInlineMbaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResultListRowInlineMbaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 rowData, 1 entry, 2 resultListActions;
        // binding slots 3 and 4 are the offer photo and title, and 7 and 6 are the included
        // bindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ch.local.android.databinding.ResultListActionsBinding) bindings[7]
            , (ch.local.android.databinding.ResultListDetailDataBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.offerPhoto.setTag(null);
        this.offerResultTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the row and its includes are filled before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x10 passes both the 0x18 handler test and the 0x12 entry
                // test; the included bindings are invalidated as well, so a full refresh also
                // redraws the views they own.
                mDirtyFlags = 0x10L;
        }
        rowData.invalidateAll();
        resultListActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either included binding still has unapplied changes, not
        // only when its own mask is non-zero.
        if (rowData.hasPendingBindings()) {
            return true;
        }
        if (resultListActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 24 are the handler and the entry; any other id returns false.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListInlineMbaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder Handler) {
        // The handler is not observed; bit 0x8 makes the next pass rewire both click listeners and
        // hand the handler to rowData.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntry(@Nullable ch.local.android.ui.presenter.ResultListInlineMbaPresenter Entry) {
        // Moves observation slot 1 to the new entry; its whole-object changes then come back
        // through onChangeEntry as the same bit 0x2.
        updateRegistration(1, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included bindings follow the same lifecycle as the row.
        rowData.setLifecycleOwner(lifecycleOwner);
        resultListActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowData((ch.local.android.databinding.ResultListDetailDataBinding) object, fieldId);
            case 1 :
                return onChangeEntry((ch.local.android.ui.presenter.ResultListInlineMbaPresenter) object, fieldId);
            case 2 :
                return onChangeResultListActions((ch.local.android.databinding.ResultListActionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowData(ch.local.android.databinding.ResultListDetailDataBinding RowData, int fieldId) {
        // A whole-object change of the detail binding sets 0x1, which only marks the row pending;
        // executeBindings flushes rowData at its end on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListInlineMbaPresenter Entry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultListActions(ch.local.android.databinding.ResultListActionsBinding ResultListActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entryHasOffers = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewMboundView1AndroidColorMbaColorWhite = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewMboundView1AndroidColorMbaColorWhiteAndroidColorMbaColor = 0;
        ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder handler = mHandler;
        ch.local.android.ui.presenter.ResultListInlineMbaPresenter entry = mEntry;
        java.lang.String entryOfferImageUrl = null;
        ch.local.android.databinding.ResultListRowInlineMbaBindingImpl.OnClickListenerImpl handlerOnDetailClickAndroidViewViewOnClickListener = null;
        ch.local.android.databinding.ResultListRowInlineMbaBindingImpl.OnClickListenerImpl1 handlerOnOfferClickAndroidViewViewOnClickListener = null;
        java.lang.String entryOfferText = null;

        // 0x18 means the handler bit 0x8 or the catch-all 0x10; for example, setEntry alone sets
        // 0x2, and since 0x2 & 0x18 is 0 the listeners are left untouched.
        if ((dirtyFlags & 0x18L) != 0) {

                if (handler != null) {
                    // read handler::onDetailClick
                    if (mHandlerOnDetailClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnDetailClickAndroidViewViewOnClickListener = new ch.local.android.databinding.ResultListRowInlineMbaBindingImpl.OnClickListenerImpl();
                    }
                    handlerOnDetailClickAndroidViewViewOnClickListener = mHandlerOnDetailClickAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onOfferClick
                    if (mHandlerOnOfferClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnOfferClickAndroidViewViewOnClickListener = new ch.local.android.databinding.ResultListRowInlineMbaBindingImpl.OnClickListenerImpl1();
                    }
                    handlerOnOfferClickAndroidViewViewOnClickListener = mHandlerOnOfferClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null entry, hasOffers stays false and the URL and text stay null, which
                // clears the photo URL and the title.
                if (entry != null) {
                    // read entry.hasOffers
                    entryHasOffers = entry.hasOffers();
                    // read entry.offerImageUrl
                    entryOfferImageUrl = entry.getOfferImageUrl();
                    // read entry.offerText
                    entryOfferText = entry.getOfferText();
                }

            if((dirtyFlags & 0x12L) != 0) {
                // Background choice: hasOffers true gives the mba color, and false, which includes
                // a null entry, gives white; the color is resolved against mboundView1's resources
                // and turned into a ColorDrawable below.
                if(entryHasOffers) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (entry.hasOffers) ? @color/mba : @color/white
                androidxDatabindingViewDataBindingSafeUnboxViewMboundView1AndroidColorMbaColorWhiteAndroidColorMbaColor = ((entryHasOffers) ? (getColorFromResource(mboundView1, R.color.mba)) : (getColorFromResource(mboundView1, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(handlerOnDetailClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnOfferClickAndroidViewViewOnClickListener);
            // The handler also goes to the detail include, under the same 0x18 test.
            this.rowData.setHandler(handler);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxViewMboundView1AndroidColorMbaColorWhite = androidxDatabindingViewDataBindingSafeUnboxViewMboundView1AndroidColorMbaColorWhiteAndroidColorMbaColor;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewMboundView1AndroidColorMbaColorWhite));
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.offerPhoto, entryOfferImageUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerResultTitle, entryOfferText);
            // The same presenter object is handed to the detail include as its entry.
            this.rowData.setEntry(entry);
        }
        // The includes are flushed after their variables were set above, so they apply this pass's
        // handler and entry in the same frame; this runs whatever bits were set.
        executeBindingsOn(rowData);
        executeBindingsOn(resultListActions);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder value;
        public OnClickListenerImpl1 setValue(ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to the offer area, mboundView2; a click forwards the clicked view to
            // onOfferClick.
            this.value.onOfferClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder value;
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to the detail area, mboundView1; a click forwards the clicked view to
            // onDetailClick.
            this.value.onDetailClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowData
        flag 1 (0x2L): entry
        flag 2 (0x4L): resultListActions
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L): entry.hasOffers ? @color/mba : @color/white
        flag 6 (0x40L): entry.hasOffers ? @color/mba : @color/white
    flag mapping end*/
}
