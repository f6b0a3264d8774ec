/*
 * Wraps a feedback summary and a section title for a reviews block. hasReviews guards the list,
 * and getReviews wraps each Review in its own ReviewPresenter.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.FeedbackSummary;
import ch.local.android.model.resultlist.Review;

import java.util.ArrayList;
import java.util.List;

public class ReviewsPresenter extends Presenter {

    private final FeedbackSummary feedbackSummary;
    private final String title;

    public ReviewsPresenter(FeedbackSummary feedbackSummary, String title) {
        this.feedbackSummary = feedbackSummary;
        this.title = title;
    }

    public String getDetailsUrl() {
        return this.feedbackSummary.getDetailUrl();
    }

    public boolean hasReviews() {
        // Gives false for both a null and an empty review list.
        return feedbackSummary.getReviews() != null && feedbackSummary.getReviews().size() > 0;
    }

    public List<ReviewPresenter> getReviews() {
        // A new list of new presenters is built on every call.
        final List<ReviewPresenter> reviewPresenters = new ArrayList<>();
        // The loop has no null check, so callers should test hasReviews first.
        for (Review r : feedbackSummary.getReviews()) {
            reviewPresenters.add(new ReviewPresenter(r));
        }
        return reviewPresenters;
    }

    public String getTitle() {
        return title;
    }
}
