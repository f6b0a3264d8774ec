/*
 * Records a click on the map for one entry by reporting it to three trackers each time execute()
 * runs.
 */
package ch.local.android.adapter.resultlist.analytics;

import ch.local.android.MMKPITrackerService;
import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics;
import ch.local.android.utilities.LocalBarTracker;
import ch.local.android.utilities.LocalTracker;

public class TrackClickOnMapEvent extends AnalyticsEvent {

    private final String entryId;
    private final String url;
    private final Analytics analytics;

    public TrackClickOnMapEvent(String entryId, String url) {
        this.entryId = entryId;
        this.url = url;
        // Built once per event with only a Firebase part named Itinerary; the other two parts are
        // null.
        analytics = new Analytics(
                null,
                new FirebaseAnalytics("Itinerary", null, null),
                null);

    }

    @Override
    public void execute() {
        // Sends the entry id and url to the shared MMKPITrackerService tracker, then prepares the
        // bar tracker with the prebuilt analytics and logs a clickMap event in the DetailView
        // category.
        MMKPITrackerService.getSharedTracker().trackClick(entryId, url);
        LocalBarTracker.prepareAnalytics(analytics);
        LocalTracker.trackEventWithDimensions(LocalTracker.Category.DetailView, LocalTracker.Action.clickMap, entryId, LocalTracker.TrackingSource.Overall);
    }
}
