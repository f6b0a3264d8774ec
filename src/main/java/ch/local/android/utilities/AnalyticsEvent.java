/*
 * Fixed set of analytics event kinds, with a constructor that adds nothing.
 */
package ch.local.android.utilities;

public enum AnalyticsEvent {
    AppStart,
    DetailEntry,
    SearchFromBA,
    AdvancedSearch,
    Search,
    ExtApiCall,
    CallerIdsSync;

    private AnalyticsEvent() {
    }
}
