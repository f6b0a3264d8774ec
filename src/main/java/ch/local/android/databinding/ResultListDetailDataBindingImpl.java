/*
 * Binds one result-list row to its data. A ResultListEntryPresenter supplies the title, address,
 * distance, thumbnails, list badge, rating, review and follower counts, followed state and
 * callable state, and a ResultListItemViewHolder receives clicks on the call button. The setters
 * and the entry's change callbacks OR bits into mDirtyFlags and request a rebind: 0x1 for entry,
 * 0x2 for handler, 0x4 for entry property 2 and 0x8 for a full invalidate. executeBindings later
 * takes those bits under the lock and updates only the views whose bits are set. The entry is
 * observed through local slot 0, but the handler is not observed.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.ResultListItemViewHolder;
import ch.local.android.ui.presenter.ResultListEntryPresenter;

public class ResultListDetailDataBindingImpl extends ResultListDetailDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ratingStarsContainer view is found by id and stored at index 12 of the bindings
        // array, which the private constructor casts to a FrameLayout.
        sViewsWithIds.put(R.id.ratingStarsContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    // cached click listener for the call button
    @Nullable
    private OnClickListenerImpl onCallClickListener;

    public ResultListDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views into indices 0 to 12, and the private constructor's casts
        // must match those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResultListDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setEntry uses for the entry.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been collected into bindings.
        this.badgeIcon.setTag(null);
        this.imageRate.setTag(null);
        this.mbaFavoriteDesc.setTag(null);
        this.mbaFavoriteImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.ratingCount.setTag(null);
        this.resultAddress.setTag(null);
        this.resultDistance.setTag(null);
        this.resultTitle.setTag(null);
        this.smallThumbnail.setTag(null);
        this.thumbnail.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 0x8 is part of every mask that
                // executeBindings tests (0xd, 0x9 and 0xa), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 24 and 1 return false, which tells the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 24: entry
        if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListEntryPresenter) variable);
        }
        // 1: handler
        else if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.ResultListItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntry(@Nullable ResultListEntryPresenter Entry) {
        // Moves observer slot 0 to the new entry, so changes on the previous entry no longer reach
        // onFieldChange; passing null only unregisters the slot.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setHandler(@Nullable ResultListItemViewHolder Handler) {
        // The handler is not registered for changes, so the call listener updates only when
        // setHandler is called again.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the entry, is the only slot this binding registers.
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ResultListEntryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ResultListEntryPresenter Entry, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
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
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a change that arrives
            // during binding sets new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultListEntryPresenter entry = mEntry;
        ResultListItemViewHolder handler = mHandler;
        boolean presenterIsAnyoneFollowing = false;
        int presenterReviewCount = 0;
        boolean presenterIsFollowing = false;
        boolean presenterHasReviews = false;
        int presenterFollowersCount = 0;
        java.lang.String presenterSubTitle = null;
        java.lang.String presenterListBadge = null;
        java.lang.String presenterSmallThumbnail = null;
        java.lang.String presenterName = null;
        boolean presenterHasRatings = false;
        java.lang.String presenterThumbnail = null;
        java.lang.String presenterFormattedDistance = null;
        float presenterAverageRating = 0f;
        boolean presenterIsCallable = false;
        boolean presenterHasListBadge = false;
        int presenterAverageRatingLevel = 0;
        java.lang.String presenterReviewCountText = null;
        java.lang.String presenterFollowersString = null;
        java.lang.String presenterFollowersCountDescription = null;
        java.lang.String presenterAverageRatingString = null;
        android.graphics.drawable.Drawable presenterFavoriteDrawable = null;
        OnClickListenerImpl handlerOnCallClickListener = null;

        // 0xd covers entry set (0x1), property 2 (0x4) and invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 leaves out 0x4. After a change to property 2 alone, this block is skipped and
            // only isCallable is read below.
            if ((dirtyFlags & 0x9L) != 0) {
                // When entry is null, every value keeps its default (false, 0, null or 0f), so the
                // texts are cleared and the badge, rating, review and follower views are hidden.
                if (entry != null) {
                    presenterIsAnyoneFollowing = entry.isAnyoneFollowing();
                    presenterReviewCount = entry.reviewCount();
                    presenterIsFollowing = entry.isFollowing();
                    presenterHasReviews = entry.hasReviews();
                    presenterFollowersCount = entry.getFollowersCount();
                    presenterSubTitle = entry.getSubTitle();
                    presenterListBadge = entry.getListBadge();
                    presenterSmallThumbnail = entry.getSmallThumbnail();
                    presenterName = entry.getName();
                    presenterHasRatings = entry.hasRatings();
                    presenterThumbnail = entry.getThumbnail();
                    presenterFormattedDistance = entry.getFormattedDistance();
                    presenterAverageRating = entry.averageRating();
                }
                if(presenterIsFollowing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                ratingCount.getResources().getQuantityString(R.plurals.number_of_reviews, presenterReviewCount, presenterReviewCount);
                // The plural form is chosen by the count, and the count is also formatted into the
                // string; for example, 3 selects the form for 3 and inserts "3".
                presenterReviewCountText = ratingCount.getResources().getQuantityString(R.plurals.number_of_reviews, presenterReviewCount, presenterReviewCount);
                // highlighted heart when the entry is followed
                presenterFavoriteDrawable = getDrawableFromResource(mbaFavoriteImage, presenterIsFollowing ? R.drawable.fav_heart_highlighted_resultlist : R.drawable.fav_heart_resultlist);
                // Concatenation gives the decimal text of the count, for example 12 becomes "12"
                // and 0 becomes "0".
                presenterFollowersString = ("") + (presenterFollowersCount);
                mbaFavoriteDesc.getResources().getQuantityString(R.plurals.accessibility_favorite_count, presenterFollowersCount, presenterFollowersCount);
                presenterFollowersCountDescription = mbaFavoriteDesc.getResources().getQuantityString(R.plurals.accessibility_favorite_count, presenterFollowersCount, presenterFollowersCount);
                // The badge shows only when its URL is neither null nor of length 0.
                presenterHasListBadge = !android.text.TextUtils.isEmpty(presenterListBadge);
                presenterAverageRatingString = ch.local.android.utilities.AccessibilityUtils.getRoundedStarRatingLabel(presenterAverageRating);
                // image level of the rating stars drawable
                presenterAverageRatingLevel = (int) (100.0F * presenterAverageRating);
            }
            // This line runs for any bit in 0xd, so a change to property 2 alone still refreshes
            // the callable state.
            if (entry != null) {
                presenterIsCallable = entry.isCallable();
            }
        }
        // 0xa covers handler set (0x2) and invalidate (0x8). When handler is null, the local stays
        // null, and the call button's click listener is cleared further below.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            if (onCallClickListener == null) {
                onCallClickListener = new OnClickListenerImpl();
            }
            // setValue returns the cached listener itself because the handler here is non-null.
            handlerOnCallClickListener = onCallClickListener.setValue(handler);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.badgeIcon, presenterHasListBadge);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.badgeIcon, presenterListBadge, (java.lang.String) null, (android.graphics.Bitmap) null);
            // The level is 100 times the average rating, so a 3.5 rating gives level 350 on the
            // stars drawable.
            this.imageRate.setImageLevel(presenterAverageRatingLevel);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.imageRate, presenterHasRatings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbaFavoriteDesc, presenterFollowersString);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mbaFavoriteDesc, presenterIsAnyoneFollowing);
            this.mbaFavoriteImage.setImageDrawable(presenterFavoriteDrawable);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mbaFavoriteImage, presenterIsAnyoneFollowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, presenterReviewCountText);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.ratingCount, presenterHasReviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultAddress, presenterSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultDistance, presenterFormattedDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTitle, presenterName);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.smallThumbnail, presenterSmallThumbnail, (java.lang.String) null, (android.graphics.Bitmap) null);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.thumbnail, presenterThumbnail, (java.lang.String) null, (android.graphics.Bitmap) null);
        // Content descriptions are applied only when getBuildSdkInt() is at least 4.
        if (getBuildSdkInt() >= 4) {
                this.imageRate.setContentDescription(presenterAverageRatingString);
                this.mbaFavoriteDesc.setContentDescription(presenterFollowersCountDescription);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility test uses 0xd, unlike the 0x9 block above, so a property 2 change
            // reaches it.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView11, presenterIsCallable);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This line can set a null listener, which removes any earlier click target.
            this.mboundView11.setOnClickListener(handlerOnCallClickListener);
        }
    }
    /**
     * Holds one ResultListItemViewHolder and forwards each click, together with the clicked view,
     * to its onCallClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ResultListItemViewHolder value;
        public OnClickListenerImpl setValue(ResultListItemViewHolder value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value must have been set through setValue before a click arrives.
            this.value.onCallClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
