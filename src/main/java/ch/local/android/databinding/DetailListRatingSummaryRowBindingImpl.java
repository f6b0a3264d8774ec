/*
 * Concrete rating-summary binding that copies values from a RatingSummaryPresenter into the row
 * views through dirty bits. setPresenter and presenter change callbacks set bit 0x1, and
 * invalidateAll sets bit 0x4. requestRebind schedules executeBindings. That method snapshots and
 * clears the bits under the object lock. If either bit was set, it rereads the presenter and
 * refreshes the star image level, the image's content description, a container's visibility and
 * the rating-count text.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.utilities.AccessibilityUtils;

public class DetailListRatingSummaryRowBindingImpl extends DetailListRatingSummaryRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ratingDimension is located by id, at index 4; indices 0 to 3 are filled from
        // binding tags, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.ratingDimension, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailListRatingSummaryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailListRatingSummaryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag slot free.
        this.imageRate.setTag(null);
        this.mainRowLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no presenter is ever
        // set; with a null presenter the count is formatted as 0 and the image level is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because 0x4 alone passes the 0x5 mask
                // in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setHandler and id 19 to setPresenter; any other id returns false so the
        // caller knows the variable was not accepted.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.RatingSummaryComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.RatingSummaryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without setting a dirty bit or requesting a rebind, because
     * executeBindings never reads mHandler.
     */
    public void setHandler(@Nullable ch.local.android.ui.component.RatingSummaryComponent Handler) {
        this.mHandler = Handler;
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.RatingSummaryPresenter Presenter) {
        // Moves the change listener from the previous presenter to the new one in local slot 0, so
        // later presenter changes arrive at onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 19 that setVariable maps to the presenter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.RatingSummaryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.RatingSummaryPresenter Presenter, int fieldId) {
        // Only fieldId 0 sets the presenter bit and returns true; any other property id returns
        // false, so no rebind is requested for it.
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
        // Reading and zeroing under one lock means a change that arrives while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterHasAverageRatings = false;
        java.lang.String presenterAverageRatingStarLevel = null;
        java.lang.String androidStringStringPresenterRatingCountInteger = null;
        int localizeIntegerPresenterAverageRatingF100On = 0;
        int presenterRatingCount = 0;
        float presenterAverageRating = 0f;
        ch.local.android.ui.presenter.RatingSummaryPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null presenter leaves the defaults: count 0, average 0f and hasAverageRatings
                // false.
                if (presenter != null) {
                    // read presenter.ratingCount
                    presenterRatingCount = presenter.getRatingCount();
                    // read presenter.hasAverageRatings
                    presenterHasAverageRatings = presenter.hasAverageRatings();
                    // read presenter.averageRating
                    presenterAverageRating = presenter.getAverageRating();
                }


                // read @string/count_ratings
                androidStringStringPresenterRatingCountInteger = mboundView3.getResources().getString(R.string.count_ratings, presenterRatingCount);
                // rounded star rating label for accessibility
                presenterAverageRatingStarLevel = AccessibilityUtils.getRoundedStarRatingLabel(presenterAverageRating);
                // read (int) (presenter.averageRating * 100f)
                localizeIntegerPresenterAverageRatingF100On = (int) (presenterAverageRating * (100f));
        }
        // Example: an average of 4.5f gives image level (int)(4.5f * 100f) = 450; the cast
        // truncates, so any part below a hundredth of a star is dropped.
        if ((dirtyFlags & 0x5L) != 0) {

            // The content description is applied only when getBuildSdkInt() reports at least 4;
            // image level, visibility and text are set on every pass that passes the mask.
            if (getBuildSdkInt() >= 4) {
                this.imageRate.setContentDescription(presenterAverageRatingStarLevel);
            }
            this.imageRate.setImageLevel(localizeIntegerPresenterAverageRatingF100On);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, presenterHasAverageRatings);
            TextViewBindingAdapter.setText(this.mboundView3, androidStringStringPresenterRatingCountInteger);
        }
    }
}
