/*
 * Builds a localized spoken label for a star rating.
 */
package ch.local.android.utilities;

import ch.local.android.LocalApp;
import ch.local.android.R;

import java.text.DecimalFormat;

public final class AccessibilityUtils {
    public static String getRoundedStarRatingLabel(float rating) {
        // Rounds to the nearest half star: 3.7 becomes 7.4, then 7, then 3.5; 3.8 becomes 7.6,
        // then 8, then 4.0.
        float roundedRating = Math.round(rating * 2) / 2.0f;
        // The singular quantity is used only for exactly one star.
        int plural = roundedRating == 1.0f ? 1 : 0;
        // "0.#" drops a zero fraction, so 4.0 prints as "4" and 3.5 as "3.5".
        String formatted = new DecimalFormat("0.#").format(roundedRating);
        return LocalApp
                .getSharedApplication()
                .getResources()
                .getQuantityString(R.plurals.accessibility_number_of_stars, plural, formatted);
    }
}
