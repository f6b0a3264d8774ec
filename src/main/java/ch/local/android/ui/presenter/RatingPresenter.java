/*
 * Exposes a Rating's label and average for display, reading the wrapped Rating on each call.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.Rating;

public class RatingPresenter extends Presenter {
	private final Rating rating;

	public RatingPresenter(Rating rating) {
		this.rating = rating;
	}

	public String getLabel() {
		return rating.getLabel();
	}

	public float getAverage() {
		return rating.getAverage();
	}
}
