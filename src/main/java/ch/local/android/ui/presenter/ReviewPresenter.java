/*
 * Exposes one review's rating, title, body and footer line to a view, reading straight from the
 * wrapped Review.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.Review;
import ch.local.android.utilities.Utilities;

public class ReviewPresenter extends Presenter {

    private final Review review;

    public ReviewPresenter(Review review) {
        this.review = review;
    }

    public float getAverageRating() {
        // The rating is cast to float, as a rating widget takes.
        return (float) review.getAverageRating();
    }

    public String getTitle() {
        return review.title;
    }

    public String getBody() {
        return review.body;
    }

    public String getFooter() {
        // The footer joins the formatted creation date and the reviewer name with ", ".
        return String.format("%s, %s", Utilities.formatIsoDate(review.getCreatedDate()), review.getName());
    }
}
