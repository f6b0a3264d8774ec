/*
 * Wraps a FeedbackSummary and a title for display, exposing the average, count and one
 * RatingPresenter per rating.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.FeedbackSummary;
import ch.local.android.model.resultlist.Rating;

import java.util.ArrayList;
import java.util.List;

public class RatingSummaryPresenter extends Presenter {
	private final FeedbackSummary feedbackSummary;
	private final String title;

	public RatingSummaryPresenter(FeedbackSummary summary, String title) {
		feedbackSummary = summary;
		this.title = title;
	}

	/**
	 * Every getter except getTitle dereferences the summary, so callers check isValid first when
	 * it may be null.
	 */
	public boolean isValid() {
		return feedbackSummary != null;
	}

	public float getAverageRating() {
		return feedbackSummary.getAverageRating();
	}

	public int getRatingCount() {
		return feedbackSummary.getRatingsCount();
	}

	public List<RatingPresenter> getRatingDimensions() {
		List<RatingPresenter> dimensions = new ArrayList<>();

		// A fresh list is built per call, in the summary's rating order.
		for (Rating rating : feedbackSummary.getRatings()) {
			dimensions.add(new RatingPresenter(rating));
		}

		return dimensions;
	}

	public boolean hasAverageRatings() {
		// An average of 0 counts as having no ratings.
		return feedbackSummary.getAverageRating() > 0;
	}

	public String getTitle() {
		return title;
	}
}
