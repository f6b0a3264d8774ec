/*
 * Carries the state of a rating screen through an Android Bundle: an entry id, a title, a
 * recommend flag, a list of per-dimension ratings, an optional review and three flags. An instance
 * is built either from plain values or from a Bundle, and append writes the same keys back, so a
 * write followed by a read gives back the same fields. The ratings list is stored as one list of
 * dimension names plus, for each name, a label key and a rating key formed by adding the name to a
 * fixed prefix. All fields are final, so a changed rating state needs a new instance.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;
import android.text.TextUtils;

import ch.local.android.ui.presenter.FeedbackDimensionPresenter;

import java.util.ArrayList;
import java.util.List;

public class RateBundle extends BundleWrapper {

    private static final String BUNDLE_ENTRY_ID = "ch.local.android.ENTRY_ID";
    private static final String BUNDLE_TITLE = "ch.local.android.TITLE";
    private static final String BUNDLE_RECOMMEND = "ch.local.android.RECOMMEND";
    private static final String BUNDLE_RATING_KEYS ="ch.local.android.RATING_KEYS";
    private static final String BUNDLE_RATING_LABEL_PREFIX ="ch.local.android.RATING_LABEL_";
    private static final String BUNDLE_RATING_RATING_PREFIX ="ch.local.android.RATING_RATING_";
    private static final String BUNDLE_REVIEW_TITLE = "ch.local.android.REVIEW_TITLE";
    private static final String BUNDLE_REVIEW_TEXT = "ch.local.android.REVIEW_TEXT";
    private static final String BUNDLE_ALREADY_REVIEWED ="ch.local.android.ALREADY_REVIEWED";
    private static final String BUNDLE_ALREADY_RATED ="ch.local.android.ALREADY_RATED";
    private static final String BUNDLE_REVIEW_SHOWN ="ch.local.android.REVIEW_SHOWN";

    private final String entryId;
    private final String title;
    private final boolean recommend;
    /**
     * Holds the same list reference that was passed in, and getRatings hands out that same
     * reference.
     */
    private final List<FeedbackDimensionPresenter> ratings;
    private final String reviewTitle;
    private final String reviewText;
    private final boolean alreadyReviewed;
    private final boolean alreadyRated;
    private final boolean reviewShown;

    public RateBundle(String entryId, String title, boolean recommend, List<FeedbackDimensionPresenter> ratings, String reviewTitle, String reviewText, boolean alreadyRated) {
        // Derives both alreadyReviewed and reviewShown from the review title alone, and the review
        // text plays no part: a null or "" title gives false for both, and "Great" gives true for
        // both.
        this(entryId, title, recommend, ratings, reviewTitle, reviewText, alreadyRated, !TextUtils.isEmpty(reviewTitle), !TextUtils.isEmpty(reviewTitle));
    }

    public RateBundle(String entryId, String title, boolean recommend, List<FeedbackDimensionPresenter> ratings, String reviewTitle, String reviewText, boolean alreadyRated, boolean alreadyReviewd, boolean reviewShown ) {
        this.entryId = entryId;
        this.title = title;
        this.recommend = recommend;
        this.ratings = ratings;
        this.alreadyRated = alreadyRated;
        this.reviewTitle = reviewTitle;
        this.reviewText = reviewText;
        this.alreadyReviewed = alreadyReviewd;
        this.reviewShown = reviewShown;
    }

    public RateBundle(Bundle bundle) {
        super(bundle);

        this.entryId = bundle.getString(BUNDLE_ENTRY_ID);
        this.title = bundle.getString(BUNDLE_TITLE);
        this.recommend = bundle.getBoolean(BUNDLE_RECOMMEND);
        // The name list sets which dimensions are rebuilt and in what order, so ratings come back
        // in the order append wrote them; isValid requires this key to be present.
        ArrayList<String> dimensions = bundle.getStringArrayList(BUNDLE_RATING_KEYS);
        this.ratings = new ArrayList<>();
        for (String dimension: dimensions) {
            // A missing rating key reads as 0 and a missing label key as null, because neither is
            // checked by isValid.
            int rating = bundle.getInt(BUNDLE_RATING_RATING_PREFIX + dimension);
            String label = bundle.getString(BUNDLE_RATING_LABEL_PREFIX + dimension);
            ratings.add(new FeedbackDimensionPresenter(dimension, label, rating));
        }
        this.reviewTitle = bundle.getString(BUNDLE_REVIEW_TITLE);
        this.reviewText = bundle.getString(BUNDLE_REVIEW_TEXT);
        this.alreadyReviewed = bundle.getBoolean(BUNDLE_ALREADY_REVIEWED);
        this.alreadyRated = bundle.getBoolean(BUNDLE_ALREADY_RATED);
        this.reviewShown = bundle.getBoolean(BUNDLE_REVIEW_SHOWN);
    }

    @Override
    protected boolean isValid(final Bundle bundle) {
        // Only these six keys are required; the three flags and the per-dimension entries may be
        // absent, and getBoolean then reads them as false.
        return bundle.containsKey(BUNDLE_ENTRY_ID)
                && bundle.containsKey(BUNDLE_TITLE)
                && bundle.containsKey(BUNDLE_RECOMMEND)
                && bundle.containsKey(BUNDLE_RATING_KEYS)
                && bundle.containsKey(BUNDLE_REVIEW_TITLE)
                && bundle.containsKey(BUNDLE_REVIEW_TEXT);
    }

    @Override
    public Bundle append(final Bundle bundle) {
        bundle.putString(BUNDLE_ENTRY_ID, this.entryId);

        bundle.putString(BUNDLE_TITLE, this.title);

        bundle.putBoolean(BUNDLE_RECOMMEND, this.recommend);

        // The name list is written in list order so the Bundle constructor can rebuild the ratings
        // in the same order.
        bundle.putStringArrayList(BUNDLE_RATING_KEYS, getKeys(this.ratings));

        // Entries sharing a dimension name write to the same two keys, so the last one wins and,
        // after a round trip, every copy carries that last label and rating.
        for (FeedbackDimensionPresenter rating : this.ratings) {
            bundle.putString(BUNDLE_RATING_LABEL_PREFIX + rating.getDimension(), rating.getLabel());
            bundle.putInt(BUNDLE_RATING_RATING_PREFIX + rating.getDimension(), rating.getRating());
        }

        bundle.putString(BUNDLE_REVIEW_TITLE, this.reviewTitle);

        bundle.putString(BUNDLE_REVIEW_TEXT, this.reviewText);

        bundle.putBoolean(BUNDLE_ALREADY_REVIEWED, this.alreadyReviewed);

        bundle.putBoolean(BUNDLE_ALREADY_RATED, this.alreadyRated);

        bundle.putBoolean(BUNDLE_REVIEW_SHOWN, this.reviewShown);

        return bundle;
    }

    /**
     * Collects each rating's dimension name in list order, keeping duplicates; an empty ratings
     * list gives an empty name list.
     */
    private ArrayList<String> getKeys(List<FeedbackDimensionPresenter> ratings) {
        ArrayList<String> requirements = new ArrayList<>();
        for (FeedbackDimensionPresenter dimensionRating : ratings) {
            requirements.add(dimensionRating.getDimension());
        }
        return requirements;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRecommend() {
        return recommend;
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

    public boolean isAlreadyReviewed() {
        return alreadyReviewed;
    }

    public boolean isReviewShown() {
        return reviewShown;
    }


    public boolean isAlreadyRated() {
        return alreadyRated;
    }
}
