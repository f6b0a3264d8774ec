/*
 * Static entry points the browse screens call to report analytics, each forwarding to LocalTracker
 * or to the shared MMKPITrackerService tracker. Category, marker-list and action events all go
 * through browseEvent, so they share the BrowseAccess category and the Overall tracking source.
 * trackCategory sets the category custom dimension before its event is sent.
 */
package ch.local.android.utilities;

import ch.local.android.MMKPITrackerService;

/**
 * Analytics of the browse screens, handed to the app's trackers (LocalTracker, MMKPI).
 */
public class AnalyticsTracker {

    public static class AnalyticsCategories {
        /** The category path last shown or tapped, e.g. "Food/Pizza". */
        public static class LocalCategory {
            public static String path;
        }
    }

    /** A browse screen is shown: the hits that follow come from browse access. */
    public static void trackStart() {
        // Sets a custom dimension to "1" instead of sending an event.
        LocalTracker.setCustomDimension(CustomDimension.BrowseAccess.getIndex(), "1");
    }

    public static void trackWidgetResume() {
        LocalTracker.widgetBrowseLaunched();
    }

    public static void trackEvent(MMKPITrackerService.TrackingCategory category, String value) {
        // The action is always track, and the last argument is always null.
        MMKPITrackerService.getSharedTracker().trackAction(category, MMKPITrackerService.TrackingAction.track, value, null);
    }

    public static void trackCategory(String path) {
        // The dimension is set before browseEvent, so an event sent with dimensions can include
        // this path, e.g. "Food/Pizza".
        LocalTracker.setCustomDimension(CustomDimension.LocalCategory.getIndex(), path);
        browseEvent(LocalTracker.Action.pushSubTree, path);
    }

    public static void trackMarkerList(String title) {
        browseEvent(LocalTracker.Action.search, title);
    }

    public static void trackAction(String title) {
        browseEvent(LocalTracker.Action.action, title);
    }

    public static void trackException(String message, String code, Throwable exception) {
        LocalTracker.trackException(message, code, exception);
    }

    public static void trackTiming(String variable, long millis) {
        LocalTracker.trackAppSpeed(variable, millis);
    }

    /**
     * Shared by the three browse events; only the action and the label differ between them.
     */
    private static void browseEvent(LocalTracker.Action action, String label) {
        LocalTracker.trackEventWithDimensions(LocalTracker.Category.BrowseAccess, action, label, LocalTracker.TrackingSource.Overall);
    }
}
