/*
 * Measures elapsed time per KPI. start stores System.nanoTime in a static map, and stop removes
 * that entry and logs the elapsed seconds under the tag "AppSpeed".
 */
package ch.local.android.utilities;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppSpeedMeasure {

    public enum KPI {
        AppStart,
        DetailEntry,
        SearchFromBA,
        AdvancedSearch,
        Search,
        ExtApiCall,
        CallerIdsSync
    }

    private static Map<KPI, Long> trackers = new HashMap<>();

    public static void start(final KPI kpi) {
        // A second start for the same KPI overwrites the earlier time.
        trackers.put(kpi, System.nanoTime());
    }

    public static void stop(final KPI kpi) {
        // stop without a matching start does nothing. Each start is consumed by one stop.
        if (trackers.containsKey(kpi)) {
            final long duration = System.nanoTime() - trackers.remove(kpi);
            long ms = TimeUnit.NANOSECONDS.toMillis(duration);
            // Milliseconds are shown as seconds with two decimals: 1234 ms logs "Search - 1.23
            // sec".
            Log.d("AppSpeed", String.format("%s - %.2f sec", kpi.name(), (ms / 1000F)));
        }
    }

}
