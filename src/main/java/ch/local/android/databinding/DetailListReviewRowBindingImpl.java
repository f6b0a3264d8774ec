/*
 * Concrete review-row binding that copies the title, body, footer and average rating from a
 * ReviewPresenter into the row. Bit 0x1 marks the presenter dirty and bit 0x2 is the
 * invalidate-all bit. executeBindings snapshots the flags under lock and, when either bit is set,
 * updates the three texts and the star image level. On build SDK 4 or later it also sets the
 * image's content description.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.utilities.AccessibilityUtils;

public class DetailListReviewRowBindingImpl extends DetailListReviewRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookups by id: all five views are found through binding tags, which mapBindings
        // places in slots 0 to 4.
        sViewsWithIds = null;
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before any bind pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailListReviewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailListReviewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: description 3, hint 4, rating image 1, layout 0,
        // title 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.detailListDescription.setTag(null);
        this.hint.setTag(null);
        this.imageRating.setTag(null);
        this.mainRowLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that fills every view even if setPresenter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x2, covered by the 0x3 mask in executeBindings.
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
        // Only id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.ReviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ch.local.android.ui.presenter.ReviewPresenter Presenter) {
        // Moves the slot-0 listener to the new presenter so its property changes route to
        // onChangePresenter.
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
                return onChangePresenter((ch.local.android.ui.presenter.ReviewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.ReviewPresenter Presenter, int fieldId) {
        // Any change with fieldId 0 causes a full reread of the presenter, since this binding has
        // a single dirty bit for it.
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
        // Reading and zeroing together keep a concurrent setPresenter from being lost: its bit
        // survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.presenter.ReviewPresenter presenter = mPresenter;
        java.lang.String presenterTitle = null;
        java.lang.String presenterFooter = null;
        java.lang.String presenterAverageRatingStarLevel = null;
        int presenterAverageRatingF100On = 0;
        java.lang.String presenterBody = null;
        float presenterAverageRating = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves all three texts null and the average at 0, so the image
                // level is 0.
                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.footer
                    presenterFooter = presenter.getFooter();
                    // read presenter.averageRating
                    presenterAverageRating = presenter.getAverageRating();
                    // read presenter.body
                    presenterBody = presenter.getBody();
                }
                // read presenter.averageRating * 100f
                presenterAverageRatingF100On = (int) ((presenterAverageRating) * (100f));


                // rounded star rating label for accessibility
                presenterAverageRatingStarLevel = AccessibilityUtils.getRoundedStarRatingLabel(presenterAverageRating);
        }
        // Example: an average of 3.5f gives image level (int)(3.5f * 100f) = 350, and the same
        // float feeds the accessibility label.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.detailListDescription, presenterBody);
            TextViewBindingAdapter.setText(this.hint, presenterFooter);
            this.imageRating.setImageLevel(presenterAverageRatingF100On);
            TextViewBindingAdapter.setText(this.title, presenterTitle);
            if (getBuildSdkInt() >= 4) {
                this.imageRating.setContentDescription(presenterAverageRatingStarLevel);
            }
        }
    }
}
