/*
 * Binds the mobile-premium ad row: the handler supplies click listeners for the detail and offer
 * areas, and the entry supplies the offer image URL and text. Both are also passed to the included
 * detail-data binding. Setters and notifications set dirty bits, and executeBindings consumes them
 * under a lock, updates only the matching views, then runs the included binding's own pass.
 * invalidateAll and hasPendingBindings also cover the included binding, so the whole row counts as
 * pending while either part is.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public class ResultListRowAdMpmBindingImpl extends ResultListRowAdMpmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 slots match the bindings array. setIncludes records that the view in slot 1
        // includes result_list_detail_data, and that its binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"result_list_detail_data"},
            new int[] {5},
            new int[] {R.layout.result_list_detail_data});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerOnDetailClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnOfferClickAndroidViewViewOnClickListener;

    public ResultListRowAdMpmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the included binding too, so bindings[5] holds a
        // ResultListDetailDataBinding instead of a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultListRowAdMpmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 watches rowData and slot 1 watches the entry, as
        // the onFieldChange cases show.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ch.local.android.databinding.ResultListDetailDataBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.offerPhoto.setTag(null);
        this.offerResultTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both block masks (0xc and 0xa), so every block reruns. The included
                // binding is invalidated as well so it rebinds in full.
                mDirtyFlags = 0x8L;
        }
        rowData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row stays pending while the included binding still has work, even after this
        // binding's own flags are cleared.
        if (rowData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 1 and 24 are accepted. Any other id returns false.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListMobilePremiumPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Handler bit 0x4 is in the mask 0xc, which controls the two click listeners and the
            // handler passed to rowData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntry(@Nullable ch.local.android.ui.presenter.ResultListMobilePremiumPresenter Entry) {
        // This moves observation from the previous entry to the new one in slot 1, so entry
        // notifications reach onChangeEntry.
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
        // The included binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle as this row.
        rowData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowData((ch.local.android.databinding.ResultListDetailDataBinding) object, fieldId);
            case 1 :
                return onChangeEntry((ch.local.android.ui.presenter.ResultListMobilePremiumPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowData(ch.local.android.databinding.ResultListDetailDataBinding RowData, int fieldId) {
        // Bit 0x1 is in neither block mask (0xc or 0xa), so a rowData change reruns no block here.
        // It only makes this binding pending, and the child is still run through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListMobilePremiumPresenter Entry, int fieldId) {
        // Only fieldId 0, a whole-object notification, is handled. It sets bit 0x2 so the image,
        // the text and the entry given to rowData are refreshed. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder handler = mHandler;
        java.lang.String entryOfferImageUrl = null;
        java.lang.String entryOfferText = null;
        android.view.View.OnClickListener handlerOnDetailClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnOfferClickAndroidViewViewOnClickListener = null;
        ch.local.android.ui.presenter.ResultListMobilePremiumPresenter entry = mEntry;

        // 0xc is the handler bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each listener instance is created once and reused, with only its target
                // replaced. A null handler leaves both listeners null, which clears both click
                // handlers below.
                if (handler != null) {
                    // read handler::onDetailClick
                    handlerOnDetailClickAndroidViewViewOnClickListener = (((mHandlerOnDetailClickAndroidViewViewOnClickListener == null) ? (mHandlerOnDetailClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnDetailClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onOfferClick
                    handlerOnOfferClickAndroidViewViewOnClickListener = (((mHandlerOnOfferClickAndroidViewViewOnClickListener == null) ? (mHandlerOnOfferClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnOfferClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xa is the entry bit 0x2 plus 0x8. For example, setEntry sets 0x2, and 0x2 & 0xa is
        // nonzero, so the image and text are reloaded. 0x2 & 0xc is 0, so the listeners are left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entry, a null URL and null text are pushed to the views.
                if (entry != null) {
                    // read entry.offerImageUrl
                    entryOfferImageUrl = entry.getOfferImageUrl();
                    // read entry.offerText
                    entryOfferText = entry.getOfferText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(handlerOnDetailClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnOfferClickAndroidViewViewOnClickListener);
            // The same handler object is given to the included layout for its own bindings.
            this.rowData.setHandler(handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two null arguments are the optional third and fourth arguments of setImageUrl.
            // Their handling depends on that helper.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.offerPhoto, entryOfferImageUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerResultTitle, entryOfferText);
            this.rowData.setEntry(entry);
        }
        // This runs last so the included binding sees the handler and entry set above. It also
        // runs when no block here ran, so the child's own pending changes still get applied.
        executeBindingsOn(rowData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder value;
        /**
         * It returns null for a null holder, so no detail listener is installed.
         */
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the holder's onDetailClick. value is non-null whenever this
            // listener is attached.
            value.onDetailClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder value;
        /**
         * It returns null for a null holder, so no offer listener is installed.
         */
        public OnClickListenerImpl1 setValue(ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the holder's onOfferClick.
            value.onOfferClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowData
        flag 1 (0x2L): entry
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
