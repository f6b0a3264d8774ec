/*
 * Builds a Google Analytics click event for the given category and label with value 1, wrapped in
 * an Analytics object whose other two parts are null.
 */
package ch.local.android.analytics;

import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.garnish.model.analytics.ga.Event;
import ch.local.android.garnish.model.analytics.ga.GoogleAnalytics;

public class HitAnalytics {
    public static Analytics create(String category, String label){
        Event event = new Event(category,"click" , label, 1L);

        GoogleAnalytics googleAnalytics = new GoogleAnalytics(event, null, null);
        return new Analytics(googleAnalytics, null, null);
    }
}
