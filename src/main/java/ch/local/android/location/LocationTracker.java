/*
 * Registers a local broadcast receiver on start, asks LCHLocationService for a fix, and on each
 * location-update broadcast passes the service's saved location to the callback. stop unregisters
 * the receiver; destroy also drops the callback, so later broadcasts are ignored.
 */
package ch.local.android.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.utilities.LocationAccess;

/**
 * While started, asks LCHLocationService for the device location and hands each fix it saves to
 * the callback.
 */
public class LocationTracker {

    public interface LocationCallback {
        void startTracking();

        void onLocationChanged2(Location location);
    }

    public final Context context;
    private LocationCallback callback;
    /**
     * Keeps the receiver from being registered twice when start is called again; a new location is
     * still requested on every call.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The fix is read from the service's saved location, not from the intent.
            if (callback != null && LCHLocationService.isLocationUpdate(intent)) {
                callback.onLocationChanged2(LCHLocationService.getSavedLocation(context));
            }
        }
    };

    public LocationTracker(Context context, LocationCallback callback) {
        // Holding the application context does not keep the caller's activity alive.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /** Without the user's permission nothing is asked. */
    public void start() {
        if (!LocationAccess.isAllowed(context)) return;
        if (!registered) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, LCHLocationService.getLocationUpdateFilter());
            registered = true;
        }
        LCHLocationService.requestLocation(context);
    }

    public void stop() {
        if (registered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            registered = false;
        }
    }

    public void destroy() {
        stop();
        callback = null;
    }
}
