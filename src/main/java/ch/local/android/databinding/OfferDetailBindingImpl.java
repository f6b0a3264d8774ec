/*
 * Pushes an offer presenter, an entry presenter and a fragment handler into the offer_detail views
 * and into the included offer_button_row binding. Setters and observed-object callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock. It reads presenter properties only for the groups whose bits are set, writes text,
 * visibility, image and click listener, and runs the included row's bindings last. The constructor
 * gets the inflated views as an index-addressed array, clears their tags, and invalidates
 * everything so the first pass applies every value.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ch.local.android.R;

public class OfferDetailBindingImpl extends OfferDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 slots: the included offer_button_row is placed inside the view at
        // index 3 and occupies slot 7, which is why the constructor reads bindings[3] as a
        // FrameLayout and bindings[7] as an OfferButtonRowBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"offer_button_row"},
            new int[] {7},
            new int[] {R.layout.offer_button_row});
        // Views that have an id but no binding expression get slots 8 to 10, which the constructor
        // passes on as offerContent, offerDetailScrollView and fabContentArea.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_content, 8);
        sViewsWithIds.put(R.id.offerDetailScrollView, 9);
        sViewsWithIds.put(R.id.fab_content_area, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    private OnClickListenerImpl mHandlerOnImageClickAndroidViewViewOnClickListener;

    public OfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-entry array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (ch.local.android.databinding.OfferButtonRowBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used in the layout to locate bound views are cleared once the views sit in
        // fields, leaving each view's tag free.
        this.claim.setTag(null);
        this.expiry.setTag(null);
        this.mbaContentView.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.photo.setTag(null);
        this.title.setTag(null);
        this.views.setTag(null);
        // Storing this binding on the root view lets the static bind method find it again for the
        // same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing clears every other bit. Because the masks
                // tested in executeBindings (0x21, 0x24, 0x30) all contain 0x20, the next pass
                // runs every block.
                mDirtyFlags = 0x20L;
        }
        // The included row keeps its own dirty flags, so it has to be invalidated separately.
        entryLinkButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included row still has dirty
        // bits.
        if (entryLinkButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This maps a numeric variable id to the matching setter. Any other id returns false so
        // the caller knows the variable is not part of this layout, and a value of the wrong type
        // fails at the cast.
        if (9 == variableId) {
            setOffer((ch.local.android.ui.presenter.OfferPresenter) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.DetailEntryPresenter) variable);
        }
        else if (1 == variableId) {
            setHandler((ch.local.android.OfferFragment) variable);
        }
        else if (54 == variableId) {
            setFabPresenter((ch.local.android.ui.presenter.FabPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable ch.local.android.ui.presenter.OfferPresenter Offer) {
        // The offer is observed in local slot 0, replacing whatever was registered there before,
        // so its change notices come back through onFieldChange case 0.
        updateRegistration(0, Offer);
        this.mOffer = Offer;
        synchronized(this) {
            // Bit 0x1 marks the offer; executeBindings rereads all offer properties when it or
            // 0x20 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEntry(@Nullable ch.local.android.ui.presenter.DetailEntryPresenter Entry) {
        // The entry is observed in slot 2, and bit 0x4 triggers only the block that passes it on
        // to the included row.
        updateRegistration(2, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ch.local.android.OfferFragment Handler) {
        // The handler is not observed; only bit 0x10 is set, which feeds both the image click
        // listener and the row's handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFabPresenter(@Nullable ch.local.android.ui.presenter.FabPresenter FabPresenter) {
        this.mFabPresenter = FabPresenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same lifecycle owner so its bindings observe with the same
        // scope as this one.
        entryLinkButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result means a bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeOffer((ch.local.android.ui.presenter.OfferPresenter) object, fieldId);
            case 1 :
                return onChangeEntryLinkButton((ch.local.android.databinding.OfferButtonRowBinding) object, fieldId);
            case 2 :
                return onChangeEntry((ch.local.android.ui.presenter.DetailEntryPresenter) object, fieldId);
            case 3 :
                return onChangeFabPresenter((ch.local.android.ui.presenter.FabPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOffer(ch.local.android.ui.presenter.OfferPresenter Offer, int fieldId) {
        // Only a notice carrying fieldId 0 marks the offer dirty; notices for any other property
        // id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntryLinkButton(ch.local.android.databinding.OfferButtonRowBinding EntryLinkButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.DetailEntryPresenter Entry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabPresenter(ch.local.android.ui.presenter.FabPresenter FabPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewsGetResourcesGetStringRMobileViewsOfferViews = null;
        boolean offerHasPhoto = false;
        android.text.Spanned offerDescription = null;
        java.lang.String offerTitle = null;
        boolean offerShowingEntryLink = false;
        int offerViews = 0;
        java.lang.String expiryGetResourcesGetStringRMobileExpiresOfferEndTime = null;
        ch.local.android.ui.presenter.OfferPresenter offer = mOffer;
        java.lang.String offerPhotoUrl = null;
        boolean offerViewsInt0 = false;
        java.lang.String offerEndTime = null;
        ch.local.android.ui.presenter.DetailEntryPresenter entry = mEntry;
        ch.local.android.OfferFragment handler = mHandler;
        OnClickListenerImpl handlerOnImageClickAndroidViewViewOnClickListener = null;

        // With a null offer, the defaults stay in place: views is 0, so the views line is
        // formatted with 0 and hidden, and the expiry line is formatted with a null end time. If
        // getViews returns 12, mobile_views is formatted with 12 and the view is shown.
        if ((dirtyFlags & 0x21L) != 0) {
                if (offer != null) {
                    // read offer.hasPhoto
                    offerHasPhoto = offer.hasPhoto();
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.views
                    offerViews = offer.getViews();
                    // read offer.description
                    offerDescription = offer.getDescription();
                    // read offer.endTime
                    offerEndTime = offer.getEndTime();
                    // read offer.photoUrl
                    offerPhotoUrl = offer.getPhotoUrl();
                    // read offer.showingEntryLink
                    offerShowingEntryLink = offer.isShowingEntryLink();
                }

                // read offer.views > 0
                offerViewsInt0 = offerViews > 0;
                // read @string/mobile_views
                viewsGetResourcesGetStringRMobileViewsOfferViews = this.views.getResources().getString(R.string.mobile_views, java.lang.Integer.valueOf(offerViews));
                // read @string/mobile_expires
                expiryGetResourcesGetStringRMobileExpiresOfferEndTime = this.expiry.getResources().getString(R.string.mobile_expires, offerEndTime);
        }
        // One listener object is created lazily and reused across passes, re-pointed each time at
        // the current handler; with a null handler the local stays null and the photo loses its
        // click listener.
        if ((dirtyFlags & 0x30L) != 0) {
            if (handler != null) {
                // read handler::onImageClick
                handlerOnImageClickAndroidViewViewOnClickListener = (((mHandlerOnImageClickAndroidViewViewOnClickListener == null) ? (mHandlerOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnImageClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Every value is read before any view is written, so one pass applies a consistent
            // snapshot of the offer.
            TextViewBindingAdapter.setText(this.claim, offerDescription);
            TextViewBindingAdapter.setText(this.expiry, expiryGetResourcesGetStringRMobileExpiresOfferEndTime);
            // mboundView3 is the frame that holds the included row, so showingEntryLink shows or
            // hides the whole entry link area.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView3, offerShowingEntryLink);
            ch.local.android.ui.DataBindingExtensions.setOfferImageUrl(this.photo, offerPhotoUrl);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.photo, offerHasPhoto);
            TextViewBindingAdapter.setText(this.title, offerTitle);
            TextViewBindingAdapter.setText(this.views, viewsGetResourcesGetStringRMobileViewsOfferViews);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.views, offerViewsInt0);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The entry goes only to the included row, which does its own binding for it.
            this.entryLinkButton.setEntry(entry);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.entryLinkButton.setHandler(handler);
            this.photo.setOnClickListener(handlerOnImageClickAndroidViewViewOnClickListener);
        }
        // This runs the included row's pending bindings in the same pass, so the row is up to date
        // once this method returns.
        executeBindingsOn(entryLinkButton);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the handler the listener forwards photo clicks to, via onImageClick; setValue
         * returns null for a null handler so callers install no listener.
         */
        private ch.local.android.OfferFragment value;
        public OnClickListenerImpl setValue(ch.local.android.OfferFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onImageClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): entryLinkButton
        flag 2 (0x4L): entry
        flag 3 (0x8L): fabPresenter
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
