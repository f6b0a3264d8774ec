/*
 * Tracks a share when the broadcast carries an entry id. The component the user chose to share
 * with is read from the intent where the platform provides it. The id and component name then go
 * to both the local tracker and the matchmaking KPI tracker.
 */
package ch.local.android.analytics;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ch.local.android.MMKPITrackerService;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.SafeCallKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Receiver for share broadcasts, which tracks the shared entry together with the component the
 * user picked to share with.
 */
public class ShareAnalyticsBroadcast extends BroadcastReceiver {

    public static final String EXTRA_ENTRY_ID = "ch.local.android.share.ENTRY_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        final String entryId = intent.getStringExtra(EXTRA_ENTRY_ID);
        logShareAction(entryId, intent);
    }

    private void logShareAction(String id, Intent intent) {
        // Without an entry id nothing is tracked.
        if (id != null) {
            Map<String, String> metaValues = new HashMap<>();
            SafeCallKt.call(() -> {
                // The chosen-component extra is only read on API level 22 and above; otherwise the
                // map stays empty, get returns null and the component name is sent as null.
                if (intent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    final ComponentName pickedComponent = intent.getParcelableExtra(
                            Intent.EXTRA_CHOSEN_COMPONENT);
                    if (pickedComponent != null) {
                        metaValues.put("component_name", pickedComponent.flattenToString());
                    }
                }
            });

            LocalTracker.trackShare(id, null, metaValues.get("component_name"));

            MMKPITrackerService.getSharedTracker()
                    .trackMatchmaking(MMKPITrackerService.TrackingAction.share, id, null, metaValues);
        }
    }
}
