/*
 * Binds a star-rating row by holding a RatingPresenter and watching it for change notices. Each
 * binding pass writes the presenter's label into the text view and its average into the rating
 * image's level and content description. Setters and change callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears those bits and
 * pushes values to the views. invalidateAll in the constructor makes the first pass write every
 * view, even with no presenter.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.ui.presenter.RatingPresenter;
import ch.local.android.utilities.AccessibilityUtils;

public class DetailListStarRatingsRowBindingImpl extends DetailListStarRatingsRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetailListStarRatingsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the inflated layout into an array, and the
        // private constructor reads them back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailListStarRatingsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed because the presenter is the only observed object; index 2
        // becomes imageRating and index 0 the root mainRowLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imageRating.setTag(null);
        this.mainRowLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings tests the mask 0x3, so this
                // forces every view to be rewritten.
                mDirtyFlags = 0x2L;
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
        // 19 is the id this class takes for the presenter; any other id returns false so the
        // caller knows the variable was not accepted.
        if (19 == variableId) {
            setPresenter((RatingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable RatingPresenter Presenter) {
        // Moves observation slot 0 to the new presenter, so its later change notices arrive in
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RatingPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RatingPresenter Presenter, int fieldId) {
        // Only a notice with field id 0 marks the presenter dirty; other ids return false and
        // cause no rebind.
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
        // Taking and clearing the bits together under the lock means a setter that runs during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        RatingPresenter Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter != null ? presenter.average : 0
        float PresenterAverageInt0 = 0f;
        // AccessibilityUtils.getRoundedStarRatingLabel(presenter != null ? presenter.average : 0)
        String AccessibilityUtilsGetRoundedStarRatingLabelPresenterAverage = null;
        // presenter.label
        String PresenterLabel = null;
        // average scaled to the image level
        int distancePresenterAverageInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // presenter != null
            PresenterJavaLangObjectNull = (Presenter) != (null);
            // With a null presenter the average stays 0 and the label null, so the image gets
            // level 0 and the text view is emptied.
            if (PresenterJavaLangObjectNull) {
                PresenterAverageInt0 = Presenter.getAverage();
                // presenter.label
                PresenterLabel = Presenter.getLabel();
            }
            AccessibilityUtilsGetRoundedStarRatingLabelPresenterAverage = AccessibilityUtils.getRoundedStarRatingLabel(PresenterAverageInt0);
            // The average is scaled by 100 and truncated, e.g. 4.5 gives level 450 and 3.333 gives
            // 333.
            distancePresenterAverageInt0 = (int) (PresenterAverageInt0 * 100);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the content description depends on the build SDK being at least 4; level and
            // text are written on every dirty pass.
            if (getBuildSdkInt() >= 4) {
                this.imageRating.setContentDescription(AccessibilityUtilsGetRoundedStarRatingLabelPresenterAverage);
            }
            this.imageRating.setImageLevel(distancePresenterAverageInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, PresenterLabel);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
