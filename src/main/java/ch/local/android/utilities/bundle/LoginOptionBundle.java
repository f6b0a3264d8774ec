package ch.local.android.utilities.bundle;

import android.os.Bundle;

/**
 * <p>LoginBundle subtype without additional data, used to tell login option requests apart.</p>
 *
 */
public class LoginOptionBundle extends LoginBundle {
    /**
     * Carries the same review id extra; only the type differs.
     */
    public LoginOptionBundle(String reviewId) { super(reviewId); }
    public LoginOptionBundle(Bundle bundle) { super(bundle); }
}
