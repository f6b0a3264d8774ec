/*
 * Fetches the device location through the fused location provider of Google Play services, saves
 * the latest coordinates in private shared preferences and sends each fix as a local broadcast.
 * Callers start it with requestLocation. onCreate connects the GoogleApiClient asynchronously, so
 * a request that arrives before the connection is kept in pendingIntent and replayed from
 * onConnected. Updates come back to this same service as started intents with the acquired action,
 * made by createLocationPendingIntent, and pass through handleIntent like requests do. The static
 * timestamps outlive a single service instance within the process.
 */
package ch.local.android.location;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.utilities.AnalyticsTracker;
import ch.local.android.utilities.AppUtils;
import ch.local.android.utilities.LocationAccess;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LCHLocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = AppUtils.makeLogTag(LCHLocationService.class);
    private static final String ACTION_REQUEST_LOCATION = "REQUEST_LOCATION";
    private static final String ACTION_ACQUIRED_LOCATION = "LOCATION_UPDATED";
    private static final String ACTION_STOP_REQUEST = "STOP_REQUEST";
    private static final String EXTRA_LOCATION = "location";
    private static final String PREFERENCES_LOCATION_INFO = "location_prefs";
    private static final String LATITUDE_KEY = "latitude";
    private static final String LONGITUDE_KEY = "longitude";
    /**
     * A fix younger than 60000 ms counts as fresh, so a request within that window starts no new
     * updates.
     */
    private static final long maxLocationAge = TimeUnit.SECONDS.toMillis(60);
    private static final long updateInterval = TimeUnit.SECONDS.toMillis(3);
    /**
     * Time of the last fix that came from requested updates. The initial 0 makes the first request
     * in a process look stale, because now minus 0 is far above 60000.
     */
    private static long lastLocationTime = 0;
    /**
     * Start of the current update request, used for timing analytics. It is -1 before any request,
     * set when updates are requested, and reset to 0 once an accurate fix has been timed, so each
     * request is timed at most once.
     */
    private static long requestStartTime = -1;

    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    /**
     * The last request intent seen by handleIntent, replayed by onConnected; it is not cleared
     * after the replay.
     */
    private Intent pendingIntent;
    /**
     * True from requestLocationUpdates until a removeUpdates call made while connected. While it
     * is true, a request that needs no fresh fix leaves the service running.
     */
    private boolean updatesRequested;


    /**
     * Starts the service, or reaches the running one, with the request action; the result arrives
     * later as a local broadcast matching getLocationUpdateFilter.
     */
    public static void requestLocation(final Context context) {
        Intent intent = new Intent(context, LCHLocationService.class);
        intent.setAction(ACTION_REQUEST_LOCATION);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "Listener must not be null");
        builder.addConnectionCallbacks(this);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "Listener must not be null");
        builder.addOnConnectionFailedListener(this);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(LocationServices.API, "Api must not be null");
        builder.addApi(LocationServices.API);
        List list = Collections.emptyList();
        for (Object scope : list) builder.addScope((com.google.android.gms.common.api.Scope) scope);
        apiClient = builder.build();
        // connect() returns before the client is connected, so a request that needs a fix and is
        // handled before onConnected is only recorded in pendingIntent.
        apiClient.connect();

        // The same request object is reused for every requestLocationUpdates call made by this
        // instance.
        locationRequest = new LocationRequest();

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // the fastest interval follows the interval unless it was set explicitly
        // With the 3 s interval the fastest interval becomes 3000 / 6.0 = 500.
        locationRequest.setInterval(updateInterval);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started-only service: binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        handleIntent(intent);
        // The system does not restart the service after killing it, so callers must send a new
        // request.
        return START_NOT_STICKY;
    }


    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        if (pendingIntent != null) {
            handleIntent(pendingIntent);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Stopping runs onDestroy, whose cleanup skips the client calls because the client is not
        // connected.
        stopSelf();
    }


    private void handleIntent(Intent intent) {

        if (intent != null) {
            String action = intent.getAction();

            if (ACTION_REQUEST_LOCATION.equals(action)) {
                pendingIntent = intent;
                try {
                    // Example: last fix at t = 100000 ms and a request at t = 130000 gives 30000,
                    // which is not above 60000. No update is needed, and with no updates running
                    // the client disconnects and the service stops.
                    boolean needsToGetLocationUpdate = LocationAccess.isAllowed(getApplicationContext())
                            && ((System.currentTimeMillis() - lastLocationTime) > maxLocationAge);

                    // Needing a fix while still disconnected falls through both branches, and
                    // onConnected replays the request later.
                    if (needsToGetLocationUpdate && apiClient.isConnected()) {

                        // The cached fix is broadcast at once but leaves lastLocationTime
                        // unchanged, so it does not count as fresh for later requests.
                        Location myLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);

                        if (myLocation != null) {
                            Intent locationIntent = new Intent(ACTION_ACQUIRED_LOCATION);
                            locationIntent.putExtra(EXTRA_LOCATION, myLocation);
                            storeAndBroadcast(myLocation, locationIntent);
                        }

                        // Fixes arrive as service intents through the pending intent, not as
                        // callbacks. Each new request overwrites the static start time.
                        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, createLocationPendingIntent());
                        updatesRequested = true;
                        requestStartTime = System.currentTimeMillis();
                    } else if (!needsToGetLocationUpdate && !updatesRequested) {
                        apiClient.disconnect();
                        stopSelf();
                    }
                } catch (SecurityException ex) {
                } catch (NullPointerException ex) {
                    AnalyticsTracker.trackException("LocationService NullPointerExc", "Connect with ex: "+ex.getLocalizedMessage(), ex);
                }
            }
            else if (ACTION_ACQUIRED_LOCATION.equals(action)) {
                // The incoming intent itself is reused as the broadcast, so receivers get both the
                // LocationResult and the location extra.
                if (LocationResult.hasResult(intent)) {
                    LocationResult locationResult = LocationResult.extractResult(intent);
                    // The last entry is taken as the newest. An empty list yields null, and
                    // nothing is stored or broadcast.
                    Location location = locationResult.getLocations().isEmpty()? null: locationResult.getLocations().get(locationResult.getLocations().size()-1);
                    if (location != null) {
                        intent.putExtra(EXTRA_LOCATION, location);
                        lastLocationTime = System.currentTimeMillis();
                        storeAndBroadcast(location, intent);

                        // Accuracy is in metres: a 150 m fix keeps updates and the service
                        // running, while an 80 m fix ends the session.
                        if (location != null && location.getAccuracy() <= 100f) {
                            if (requestStartTime > 0) {
                                AnalyticsTracker.trackTiming("locationRequest", System.currentTimeMillis() - requestStartTime);
                                requestStartTime = 0;
                            }
                            removeUpdates();
                            disconnectClient();
                            stopSelf();
                        }
                    }
                }
            }
            else if (ACTION_STOP_REQUEST.equals(action)) {
                // Stops the updates but keeps the client connected and the service running.
                removeUpdates();
            }
        }
    }

    /**
     * Coordinates are stored as raw long bits because SharedPreferences has no double type;
     * getSavedLocation reverses this. apply() writes asynchronously, and the broadcast reaches
     * only receivers inside this process.
     */
    private void storeAndBroadcast(Location mLocation, Intent locationIntent) {
        SharedPreferences pref = getSharedPreferences(PREFERENCES_LOCATION_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(LATITUDE_KEY, Double.doubleToRawLongBits(mLocation.getLatitude()));
        editor.putLong(LONGITUDE_KEY, Double.doubleToRawLongBits(mLocation.getLongitude()));

        editor.apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(locationIntent);
    }

    private void removeUpdates() {
        // Removal finds the registration through an equal pending intent. When the client is
        // disconnected, nothing is removed and updatesRequested keeps its value.
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, createLocationPendingIntent());
            updatesRequested = false;
        }
    }

    private void disconnectClient() {
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are removed while the client is still connected, before the disconnect.
        removeUpdates();
        disconnectClient();
    }


    /**
     * Rebuilds the coordinates saved by storeAndBroadcast as a Location with provider "fused" and
     * only latitude and longitude set.
     */
    @Nullable
    public static Location getSavedLocation(final Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_LOCATION_INFO, Context.MODE_PRIVATE);
        Location result = null;
        Long lat = pref.getLong(LATITUDE_KEY, 0);
        Long lon = pref.getLong(LONGITUDE_KEY, 0);

        // 0 is the default for a missing key. A coordinate of exactly +0.0 also has raw bits 0, so
        // it reads as absent too.
        if (lat != 0 && lon != 0) {
            result = new Location("fused");
            result.setLatitude(Double.longBitsToDouble(lat));
            result.setLongitude(Double.longBitsToDouble(lon));
        }

        return result;
    }


    /**
     * Lets a receiver check that an intent is a location update and actually carries a location
     * extra.
     */
    public static boolean isLocationUpdate(@Nullable Intent intent) {
        return intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_ACQUIRED_LOCATION) &&
                intent.getParcelableExtra(EXTRA_LOCATION) != null;
    }

    public static IntentFilter getLocationUpdateFilter() {
        return new IntentFilter(ACTION_ACQUIRED_LOCATION);
    }

    private PendingIntent createLocationPendingIntent() {
        Intent intent = new Intent(this, LCHLocationService.class);
        intent.setAction(ACTION_ACQUIRED_LOCATION);
        // Request code 0 and the same flags return the same PendingIntent on every call, which
        // both registering and removing updates rely on. Mutable, because the location provider
        // adds the result to it.
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

}
