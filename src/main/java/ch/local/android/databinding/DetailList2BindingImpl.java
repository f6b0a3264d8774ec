/*
 * Binds a detail-screen header layout to a DetailEntryHeaderPresenter and a
 * PhoneBookDetailFragment handler. The constructor resolves the layout's 24 views into one array,
 * hands most of them to the DetailList2Binding base, keeps three of its own, clears their tags and
 * queues a first bind. setHeader and setHandler store their variable, set a bit in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes and clears those bits
 * and pushes the header's values into images, texts and visibility, and the handler's methods into
 * two click listeners. The header half and the handler half are guarded by separate masks, so
 * changing one leaves the other's views alone.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class DetailList2BindingImpl extends DetailList2Binding  {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views found by id. For example,
     * R.id.appbar maps to 13, and the constructor casts bindings[13] to AppBarLayout. Slots 0 to
     * 11 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.gradientOverlay, 15);
        sViewsWithIds.put(R.id.mainRowLayout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.scroller, 18);
        sViewsWithIds.put(R.id.detail_list, 19);
        sViewsWithIds.put(R.id.noAdsText, 20);
        sViewsWithIds.put(R.id.source_attribution_text, 21);
        sViewsWithIds.put(R.id.fab_content_area, 22);
        sViewsWithIds.put(R.id.loadingScreen, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Clickable header container that receives the header-icon listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Ratings row, shown when the header has an average rating or a badge.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    private OnClickListenerImpl mHandlerOnHeaderIconClickAndroidViewViewOnClickListener;
    /**
     * Both listeners are cached across passes and only re-pointed at the current handler, so a
     * rebind does not allocate new listener objects.
     */
    private OnClickListenerImpl1 mHandlerOnRatingsClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 24-slot array, one slot per bound view. That
     * array drives every cast in the private constructor.
     */
    public DetailList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DetailList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Only local field 0 is handled, in
        // onFieldChange. The casts must list slots in the exact order of the base constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // The bound views are already located in the array, so their tags are cleared here.
        this.backgroundImage.setTag(null);
        this.badgeIcon.setTag(null);
        this.headerLine.setTag(null);
        this.imageRate.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.occupation.setTag(null);
        this.openClose.setTag(null);
        this.smallLogo.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Comes last so every view field is assigned before the first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 is part of both masks that executeBindings tests
        // (0xa and 0xc). Setting only that bit therefore refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, and reports true until executeBindings has
        // taken the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 3 goes to setFab, 30 to setHeader and 1 to setHandler. Any
        // other id returns false so the caller knows the variable is not part of this layout. A
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setFab((ch.local.android.ui.presenter.DetailEntryFabPresenter) variable);
        }
        else if (30 == variableId) {
            setHeader((ch.local.android.ui.presenter.DetailEntryHeaderPresenter) variable);
        }
        else if (1 == variableId) {
            setHandler((ch.local.android.PhoneBookDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFab(@Nullable ch.local.android.ui.presenter.DetailEntryFabPresenter Fab) {
        this.mFab = Fab;
    }
    @Override
    public void setHeader(@Nullable ch.local.android.ui.presenter.DetailEntryHeaderPresenter Header) {
        // Sets the header bit 0x2, notifies observers of property 30 and schedules
        // executeBindings. A null header is accepted and later clears the header views to
        // defaults.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ch.local.android.PhoneBookDetailFragment Handler) {
        // Sets bit 0x4, so only the click listeners are recomputed, not the header's images and
        // texts.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFab((ch.local.android.ui.presenter.DetailEntryFabPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets bit 0x1 and reports true. Any other field id returns false,
     * so no rebind is marked for it.
     */
    private boolean onChangeFab(ch.local.android.ui.presenter.DetailEntryFabPresenter Fab, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // then marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerBadgeUrl = null;
        boolean headerHasAverageRating = false;
        java.lang.String headerBackgroundUrl = null;
        int headerTypeColorRes = 0;
        boolean headerOpen = false;
        boolean headerUseSmallLogo = false;
        int headerStarRating = 0;
        float headerAverageRating = 0;
        java.lang.String headerIconUrl = null;
        boolean showRatings = false;
        java.lang.String headerSubTitle = null;
        java.lang.String openCloseandroidStringOpenHeaderIsOpenClosedAndroidStringClosed = null;
        boolean showLogo = false;
        boolean headerHasBadge = false;
        java.lang.String headerAverageRatingRoundedStarRatingLabel = null;
        boolean headerHasSubTitle = false;
        java.lang.String headerTitle = null;
        OnClickListenerImpl handlerOnHeaderIconClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnRatingsClickedAndroidViewViewOnClickListener = null;
        // Both variables are read once into locals, so a whole pass works from one consistent
        // header and handler.
        ch.local.android.ui.presenter.DetailEntryHeaderPresenter header = mHeader;
        ch.local.android.PhoneBookDetailFragment handler = mHandler;

        // Runs when the header bit 0x2 or the all bit 0x8 is set. With a null header every value
        // keeps its default: null strings, false flags, 0 color resource and 0 rating.
        if ((dirtyFlags & 0xaL) != 0) {



                // All presenter getters are read in one place. The view updates below then use
                // only these locals.
                if (header != null) {
                    // read header.iconUrl
                    headerIconUrl = header.getIconUrl();
                    // read header.hasBadge()
                    headerHasBadge = header.hasBadge();
                    // read header.hasAverageRating()
                    headerHasAverageRating = header.hasAverageRating();
                    // read header.averageRating
                    headerAverageRating = header.getAverageRating();
                    // read header.getTitle()
                    headerTitle = header.getTitle();
                    // read header.isOpen()
                    headerOpen = header.isOpen();
                    // read header.hasSubTitle()
                    headerHasSubTitle = header.hasSubTitle();
                    // read header.badgeUrl
                    headerBadgeUrl = header.getBadgeUrl();
                    // read header.typeColorRes
                    headerTypeColorRes = header.getTypeColorRes();
                    // read header.backgroundUrl
                    headerBackgroundUrl = header.getBackgroundUrl();
                    // read header.subTitle
                    headerSubTitle = header.getSubTitle();
                    // read header.useSmallLogo()
                    headerUseSmallLogo = header.useSmallLogo();
                        }
            if((dirtyFlags & 0xaL) != 0) {
                if(headerHasBadge) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(headerOpen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (header.averageRating) * (100.0f)
                headerStarRating = (int) ((headerAverageRating) * (100.0f));
                // read ch.local.android.utilities.AccessibilityUtils.getRoundedStarRatingLabel(header.averageRating)
                headerAverageRatingRoundedStarRatingLabel = ch.local.android.utilities.AccessibilityUtils.getRoundedStarRatingLabel(headerAverageRating);
                // read header.isOpen() ? @string/open : @string/closed
                openCloseandroidStringOpenHeaderIsOpenClosedAndroidStringClosed = openClose.getResources().getString(headerOpen ? R.string.open : R.string.closed);
                // read !header.useSmallLogo()
                showLogo = !headerUseSmallLogo;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // When the handler is non-null, the cached listener is created on first use and
                // re-pointed at it. When the handler is null, both locals stay null and the views
                // below get a null listener, which removes any earlier one.
                if (handler != null) {
                    // read handler::onHeaderIconClick
                    handlerOnHeaderIconClickAndroidViewViewOnClickListener = (((mHandlerOnHeaderIconClickAndroidViewViewOnClickListener == null) ? (mHandlerOnHeaderIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnHeaderIconClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onRatingsClicked
                    handlerOnRatingsClickedAndroidViewViewOnClickListener = (((mHandlerOnRatingsClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnRatingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnRatingsClickedAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // The ratings row shows for a rating or for a badge. For example, a header with no rating
        // but with a badge gives showRatings true, so mboundView7 is still shown.
        if((dirtyFlags & 0xaL) != 0) {
            if(headerHasAverageRating) {
                    showRatings = true;
            }
            else {
                    showRatings = headerHasBadge;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.backgroundImage, headerBackgroundUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            // The badge icon's visibility and its image both follow the header's badge values from
            // the same pass.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.badgeIcon, headerHasBadge);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.badgeIcon, headerBadgeUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            // With a null header this passes resource 0, which setBackgroundResource treats as
            // removing the background.
            this.headerLine.setBackgroundResource(headerTypeColorRes);
            // The level is the average rating times 100, truncated toward zero. For example, 3.75
            // gives level 375 and 4.999 gives 499.
            this.imageRate.setImageLevel(headerStarRating);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.imageRate, headerHasAverageRating);
            // logo gets !useSmallLogo and smallLogo gets useSmallLogo, so their visibility flags
            // are always opposite while both load the same icon URL.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.logo, showLogo);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.logo, headerIconUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView7, showRatings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupation, headerSubTitle);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.occupation, headerHasSubTitle);
            // The open/closed text comes from the openClose view's own resources, chosen by
            // header.isOpen().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openClose, openCloseandroidStringOpenHeaderIsOpenClosedAndroidStringClosed);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.smallLogo, headerUseSmallLogo);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.smallLogo, headerIconUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerTitle);
            // The rounded star label becomes the content description only when getBuildSdkInt()
            // reports at least 4.
            if(getBuildSdkInt() >= 4) {
                this.imageRate.setContentDescription(headerAverageRatingRoundedStarRatingLabel);
            }
        }
        // Runs when the handler bit 0x4 or the all bit 0x8 is set, so a header-only change never
        // touches the listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1
            this.imageRate.setOnClickListener(handlerOnRatingsClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnHeaderIconClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on the header container to the handler's onHeaderIconClick.
         */
        private ch.local.android.PhoneBookDetailFragment value;
        /**
         * Returns null for a null value, so a caller would install no listener rather than one
         * that cannot forward.
         */
        public OnClickListenerImpl setValue(ch.local.android.PhoneBookDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onHeaderIconClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the rating image to the handler's onRatingsClicked, with the same null
     * rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ch.local.android.PhoneBookDetailFragment value;
        public OnClickListenerImpl1 setValue(ch.local.android.PhoneBookDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRatingsClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): fab
        flag 1 (0x2L): header
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): header.hasBadge()? :
        flag 5 (0x20L): header.hasBadge()? :
        flag 6 (0x40L): header.isOpen()?:
        flag 7 (0x80L): header.isOpen()?:
    flag mapping end*/
}
