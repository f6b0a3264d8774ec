/*
 * Binds an offer row to an offer presenter and a click handler, filling the distance text and its
 * visibility, the image, the title and the subtitle, and setting a click listener on an inner
 * layout. setOffer, setHandler and change notices from the registered offer each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the instance
 * lock and updates only what the set bits cover. The two setters can be called in either order,
 * since only the next pass reads them.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ResultListRowOfferBindingImpl extends ResultListRowOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the view with id R.id.ba_text in slot 6, which the constructor hands to the base
        // class as baText.
        sViewsWithIds.put(ch.local.android.R.id.ba_text, 6);
    }
    
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 are layouts bound here but not exposed: 0 is the root, and 1 is the layout
     * that receives the click listener.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created on the first pass that has a handler, and re-pointed at each later handler.
     */
    private ch.local.android.databinding.ResultListRowOfferBindingImpl.OnClickListenerImpl mHandlerOnOfferClickAndroidViewViewOnClickListener;
    // values
    // dirty bits: 0x1 offer, 0x2 handler, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public ResultListRowOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 root, 1 clickable inner layout, 2 image, 3 title, 4 subtitle, 5 distance, 6
        // baText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResultListRowOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resultDistance.setTag(null);
        this.resultImage.setTag(null);
        this.resultSubtitle.setTag(null);
        this.resultTitle.setTag(null);
        setRootTag(root);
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
        // Id 9 routes to setOffer and id 1 to setHandler, the ids these setters report through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setOffer((ch.local.android.ui.presenter.ResultListOfferPresenter) variable);
        }
        else if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.OfferViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(ch.local.android.ui.presenter.ResultListOfferPresenter Offer) {
        // Moves the change registration for local field 0 from the previous offer to this one, so
        // notices from it reach onFieldChange.
        updateRegistration(0, Offer);
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setHandler(ch.local.android.adapter.resultlist.holder.OfferViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOffer((ch.local.android.ui.presenter.ResultListOfferPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOffer(ch.local.android.ui.presenter.ResultListOfferPresenter OfferObj, int fieldId) {
        // Only the whole-object id 0 sets the offer bit and asks for a rebind; a notice for one
        // property returns false and is ignored.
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
            // Read-and-clear happens under one lock, so a bit set by a setter after this point
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerImageUrl = null;
        boolean offerHasDistance = false;
        ch.local.android.adapter.resultlist.holder.OfferViewHolder handler = mHandler;
        ch.local.android.databinding.ResultListRowOfferBindingImpl.OnClickListenerImpl handlerOnOfferClickAndroidViewViewOnClickListener = null;
        java.lang.String offerOfferText = null;
        java.lang.String offerFormattedDistance = null;
        ch.local.android.ui.presenter.ResultListOfferPresenter offer = mOffer;
        java.lang.String offerEntryTitle = null;

        // 0x6 covers handler and rebind-all. For example, flags 0x3 after setting both variables
        // pass this test and the 0x5 test, so both the listener and the content refresh.
        if ((dirtyFlags & 0x6L) != 0) {


                if (handler != null) {
                    // read handler::onOfferClick
                    ch.local.android.databinding.ResultListRowOfferBindingImpl.OnClickListenerImpl HandlerOnOfferClickAndroidViewViewOnClickListener = mHandlerOnOfferClickAndroidViewViewOnClickListener;
                    if (HandlerOnOfferClickAndroidViewViewOnClickListener == null) {
                        HandlerOnOfferClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mHandlerOnOfferClickAndroidViewViewOnClickListener = HandlerOnOfferClickAndroidViewViewOnClickListener;
                    }
                    // With a null handler this block is skipped and the listener local stays null.
                    handlerOnOfferClickAndroidViewViewOnClickListener = HandlerOnOfferClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null offer the strings stay null and hasDistance stays false, and these
                // defaults are still written to the views below.
                if (offer != null) {
                    // read offer.imageUrl
                    offerImageUrl = offer.getImageUrl();
                    // read offer.offerText
                    offerOfferText = offer.getOfferText();
                    // read offer.formattedDistance
                    offerFormattedDistance = offer.getFormattedDistance();
                    // read offer.hasDistance
                    offerHasDistance = offer.hasDistance();
                    // read offer.entryTitle
                    offerEntryTitle = offer.getEntryTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the inner layout in slot 1, not on the root. A null handler
            // removes any earlier listener.
            this.mboundView1.setOnClickListener(handlerOnOfferClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultDistance, offerFormattedDistance);
            // The distance text is set first, and its visibility then follows hasDistance, which
            // is false whenever the offer is null.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.resultDistance, offerHasDistance);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.resultImage, offerImageUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            // The subtitle shows the offer's entry title, while the title shows its offer text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultSubtitle, offerEntryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTitle, offerOfferText);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.OfferViewHolder value;
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.OfferViewHolder value) {
            this.value = value;
            // A null holder gives null, so no listener survives a handler set to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks go to the holder's onOfferClick, not to an onClick method.
            this.value.onOfferClick(view);
        }
    }
}
