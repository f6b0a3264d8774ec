/*
 * Concrete recommendation-summary binding that fills the summary from a
 * RecommendationSummaryPresenter. It formats a sentence from the positive count, title and total
 * count, and sets the thumbs-up percentage text. It also toggles the visibility of the view at
 * index 0 from hasRecommendations. setPresenter and presenter change callbacks set bit 0x1 and
 * invalidateAll sets bit 0x4. executeBindings rereads every presenter value whenever either bit is
 * present in its snapshot.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.R;

public class DetailListRecommendationSummaryBindingImpl extends DetailListRecommendationSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbsUpText, 3);
        // thumbsUpText and thumbsIcon are found by id at indices 3 and 4 and are never written by
        // executeBindings; indices 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.thumbsIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailListRecommendationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailListRecommendationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses for the presenter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only views reached through binding tags are cleared; the two found by id carry no such
        // tag.
        this.thumbsUpPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 mask, so the next executeBindings rebinds everything.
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
        // Unknown variable ids return false and change nothing.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.RecommendationSummaryComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.RecommendationSummaryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.RecommendationSummaryComponent Handler) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads the
        // handler, so changing it does not refresh any view.
        this.mHandler = Handler;
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.RecommendationSummaryPresenter Presenter) {
        // Registers on the new presenter and drops the listener on the old one, so only the
        // current presenter's change events can mark this binding dirty.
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
                return onChangePresenter((ch.local.android.ui.presenter.RecommendationSummaryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.RecommendationSummaryPresenter Presenter, int fieldId) {
        // Only a change reported with fieldId 0 sets the presenter bit; other field ids are
        // ignored here.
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
        // Copying and zeroing the flags together means a change made during binding leaves its bit
        // set and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringStringPresenterPositiveRecommendationsPresenterTitlePresenterRecommendations = null;
        int presenterPositiveRecommendations = 0;
        java.lang.String presenterThumbsUpFormatted = null;
        int presenterRecommendations = 0;
        java.lang.String presenterTitle = null;
        boolean presenterHasRecommendations = false;
        ch.local.android.ui.presenter.RecommendationSummaryPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter the counts stay 0, the title and percentage text stay
                // null, and hasRecommendations stays false.
                if (presenter != null) {
                    // read presenter.positiveRecommendations
                    presenterPositiveRecommendations = presenter.getPositiveRecommendations();
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.recommendations
                    presenterRecommendations = presenter.getRecommendations();
                    // read presenter.hasRecommendations
                    presenterHasRecommendations = presenter.hasRecommendations();
                    // read presenter.thumbsUpFormatted
                    presenterThumbsUpFormatted = presenter.getThumbsUpFormatted();
                }


                // read @string/recommendation_to_friend
                androidStringStringPresenterPositiveRecommendationsPresenterTitlePresenterRecommendations = mboundView2.getResources().getString(R.string.recommendation_to_friend, presenterPositiveRecommendations, presenterTitle, presenterRecommendations
                        );
        }
        // Example: a positive count of 3, the title and a total of 5 go to
        // R.string.recommendation_to_friend in that order, so the format string's three
        // placeholders must accept an int, a string and an int.
        if ((dirtyFlags & 0x5L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView0, presenterHasRecommendations);
            TextViewBindingAdapter.setText(this.mboundView2, androidStringStringPresenterPositiveRecommendationsPresenterTitlePresenterRecommendations);
            TextViewBindingAdapter.setText(this.thumbsUpPercentage, presenterThumbsUpFormatted);
        }
    }
}
