/*
 * Carries a rating of one entry to the handler: the view it came from, entry id, title, a
 * recommendation flag, per-dimension ratings, and a review title and text.
 */
package ch.local.android.adapter.resultlist.action;

import android.view.View;

import ch.local.android.component.action.PresenterAction;
import ch.local.android.ui.presenter.FeedbackDimensionPresenter;

import java.util.List;

public class RateAction extends PresenterAction {

    private View view;
    private String entryId;
    private String title;
    private boolean recommended;
    /**
     * Stores the list reference passed in, so later changes by the caller show through getRatings.
     */
    private List<FeedbackDimensionPresenter> ratings;
    private String reviewTitle;
    private String reviewText;

    /**
     * No argument is checked; any of the object arguments may be null and is returned as stored.
     */
    public RateAction(final View view, final String entryId, final String title, final boolean recommended, final List<FeedbackDimensionPresenter> ratings, final String reviewTitle, final String reviewText) {
        this.view = view;
        this.entryId = entryId;
        this.title = title;
        this.recommended = recommended;
        this.ratings = ratings;
        this.reviewTitle = reviewTitle;
        this.reviewText = reviewText;
    }


    public View getView() {
        return view;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public List<FeedbackDimensionPresenter> getRatings() {
        return ratings;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getReviewText() {
        return reviewText;
    }
}
