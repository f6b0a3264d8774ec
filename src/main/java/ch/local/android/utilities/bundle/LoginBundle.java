/*
 * Wraps one optional review id, carried in a Bundle under a single key; subclasses such as
 * LoginOptionBundle reuse its storage.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

/**
 * <p>Bundle wrapper for managing the Login CheckInfos</p>
 *
 */
public class LoginBundle extends BundleWrapper {
    protected static final String REVIEW_ID_EXTRAS = "ch.local.android.REVIEW_ID";
    protected final String reviewId;

    public LoginBundle(String reviewId) {
        this.reviewId = reviewId;
    }

    public LoginBundle(Bundle bundle) {
        super(bundle);
        // A bundle without the key gives a null review id rather than failing, since validation
        // accepts anything.
        reviewId = bundle.getString(REVIEW_ID_EXTRAS, null);
    }

    @Override public Bundle append(Bundle bundle) {
        bundle.putString(REVIEW_ID_EXTRAS, reviewId);
        return bundle;
    }

    public String getReviewId() {
        return reviewId;
    }

    @Override protected boolean isValid(Bundle bundle) {
        return true; // reviewId may be null
    }
}
