/*
 * Drives the rating row of a detail entry: it copies the presenter's feedback dimensions, fills
 * them and the recommendation and review text from a feedback request to ExtApiLoader, and on a
 * thumbs-up or thumbs-down click tracks the event and dispatches a RateAction carrying the current
 * ratings and review. prepareData must run before a click so that the copied dimensions exist.
 */
package ch.local.android.ui.component;

import android.view.View;

import ch.local.android.adapter.resultlist.action.RateAction;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.databinding.DetailListRateRowBinding;
import ch.local.android.model.feedback.RatedDimension;
import ch.local.android.ui.presenter.FeedbackDimensionPresenter;
import ch.local.android.ui.presenter.RatePresenter;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.SavedStats;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.presenter.ComponentData;

public class RateComponent extends BaseComponent<DetailListRateRowBinding, RatePresenter> {

    /**
     * Copies of the presenter's dimensions; these are what the feedback response updates and what
     * each RateAction receives, so the presenter's own dimension objects stay unchanged.
     */
    private final List<FeedbackDimensionPresenter> ratings = new ArrayList<>();

    public RateComponent(ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // The separator is hidden only for the first item in the list.
        binding.setShowSeparator(!viewInformation.isFirst());
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Each copy keeps the original dimension, label and rating until the feedback response
        // overwrites the rating.
        for (FeedbackDimensionPresenter dimension : presenter.getFeedbackDimensions())
            ratings.add(new FeedbackDimensionPresenter(dimension.getDimension(), dimension.getLabel(), dimension.getRating()));
        ExtApiLoader.getInstance().getFeedback(presenter.getEntryId())
                .get((response, source) -> {
                    presenter.setRecommend(response.getFeedback().getRecommended());
                    // This local list shadows the field, which is why the loop below names the
                    // field as this.ratings.
                    ArrayList<RatedDimension> ratings = response.getFeedback().getRatings();
                    for (FeedbackDimensionPresenter rating : this.ratings)
                        rating.setRating(getRating(rating.getDimension(), ratings));
                    // Without a review in the response, the presenter's review title and text are
                    // left as they were.
                    if (response.getFeedback().getReview() != null) {
                        presenter.setReviewTitle(response.getFeedback().getReview().getTitle());
                        presenter.setReviewText(response.getFeedback().getReview().getText());
                    }
                }, null);
    }

    /**
     * Linear search by dimension name; a null list or no match both yield 0, for example a
     * dimension absent from the response rates 0.
     */
    private int getRating(String dimension, ArrayList<RatedDimension> ratings) {
        if (ratings != null) {
            for (RatedDimension rating : ratings)
                if (dimension.equals(rating.getDimension()))
                    return rating.getRating();
        }
        return 0;
    }

    public void onPositiveClick(View view) {
        // Only the positive path increments the saved thumbs-up count; the negative path tracks
        // the flow but stores nothing.
        LocalTracker.startRatingFlow(isFirstRating(), true);
        new SavedStats(view.getContext()).incThumbsUpCount();
        act(new RateAction(view, presenter.getEntryId(), presenter.getTitle(), true, ratings, presenter.getReviewTitle(), presenter.getReviewText()));
    }

    public void onNegativeClick(View view) {
        LocalTracker.startRatingFlow(isFirstRating(), false);
        act(new RateAction(view, presenter.getEntryId(), presenter.getTitle(), false, ratings, presenter.getReviewTitle(), presenter.getReviewText()));
    }

    /**
     * True when neither yes nor no is selected yet, meaning the user has not rated this entry
     * before.
     */
    private boolean isFirstRating() {
        return !presenter.isNoSelected() && !presenter.isYesSelected();
    }
}
