/*
 * Wraps a feedback summary and a title for display: it gives the positive-recommendation
 * percentage as a formatted string, the raw recommendation counts, and one RatingPresenter per
 * rating. Callers should check isValid first, because every getter other than isValid and getTitle
 * dereferences the summary.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.FeedbackSummary;
import ch.local.android.model.resultlist.Rating;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecommendationSummaryPresenter extends Presenter {

    private final FeedbackSummary feedbackSummary;
    private final String title;

    public RecommendationSummaryPresenter(FeedbackSummary feedbackSummary, String title) {
        this.feedbackSummary = feedbackSummary;
        this.title = title;
    }

    public boolean isValid() {
        return feedbackSummary != null;
    }

    public String getThumbsUpFormatted() {
        // Formats the percentage as a plain decimal number using the default locale's digits, so
        // 85 becomes "85"; no percent sign or grouping is added.
        return String.format(Locale.getDefault(), "%1$d", feedbackSummary.getPositiveRecommendationPercentage());
    }

    public int getPositiveRecommendations() {
        return feedbackSummary.getPositiveRecommendations();
    }

    public int getRecommendations() {
        return feedbackSummary.getRecommendations();
    }

    public List<RatingPresenter> getRatingDimensions() {
        // Builds a new list on every call and keeps the summary's rating order; an empty ratings
        // list yields an empty list.
        List<RatingPresenter> ratingPresenters = new ArrayList<>();
        for (Rating rating : feedbackSummary.getRatings()) {
            ratingPresenters.add(new RatingPresenter(rating));
        }
        return ratingPresenters;
    }

    public boolean hasRecommendations() {
        return feedbackSummary.getRecommendations() > 0;
    }

    public String getTitle() {
        return title;
    }
}
