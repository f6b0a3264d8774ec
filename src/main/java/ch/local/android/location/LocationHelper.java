package ch.local.android.location;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.Utilities;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Wraps the fused location provider for a single Activity listener. It checks location settings,
 * then requests updates, and forwards each fix to the listener and as a local broadcast to
 * LocationFragments. Start and stop commands also arrive by local broadcast.
 */
public class LocationHelper {
    private static final String TAG = Utilities.getLogName(LocationHelper.class);

    private static final String LATITUDE_TAG = "latitude";
    private static final String LONGITUDE_TAG = "longitude";
    public static final String LOCATION_PREFS = "location_prefs";
    /**
     * Request code for the settings dialog. The Activity must forward onActivityResult to this
     * helper, which matches on this value.
     */
    private static final int REQUEST_CHECK_SETTINGS = 17;

    /**
     * Location accuracy is in metres, so this is a 200 m radius.
     */
    public static final float REQUIRED_LOCATION_ACCURACY = 200f;//Minimum location accuracy required

    /**
     * The desired interval for location updates.
     */
    private static final long UPDATE_INTERVAL_MILLI = TimeUnit.SECONDS.toMillis(4);

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private static final long FASTEST_UPDATE_INTERVAL_MILLI = UPDATE_INTERVAL_MILLI / 2;

    private FusedLocationProviderClient client;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    private boolean requestingLocation = false;
    private boolean settingsCheckPending = false;
    private OnLocationHelperListener listener;
    private SettingsClient settingsClient;
    private Location currentLocation;

    /**
     * Static, so a refused settings dialog is remembered for the whole process and across helper
     * instances. Nothing in this class resets it.
     */
    private static boolean settingsResolutionDenied = false;

    public LocationHelper(OnLocationHelperListener listener)
    {
        setListener(listener);
        // setListener must run first, because getActivity reads the listener.
        client = LocationServices.getFusedLocationProviderClient(getActivity());
        settingsClient = LocationServices.getSettingsClient(getActivity());

        createLocationRequest();
        createLocationCallback();
        buildLocationSettingsRequest();

        // Register a Broadcast Receiver to listen to start or stop requesting location
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(locationRequesterReceiver,
                new IntentFilter(LocationHelperRequester.LOCATION_REQUESTER_FILTER));
    }

    private void setListener(OnLocationHelperListener listener)
    {
        if (!(listener instanceof Activity))
        {
            // getActivity casts the listener to Activity, which relies on this check.
            throw new RuntimeException("The Location helper listener must be an Activity");
        }

        this.listener = listener;
    }

    /**
     * Returns the task for the last known location
     *
     * @return the last known location task, or null if no activity, client or location permission
     */
    public Task<Location> getLastKnownLocation() {
        Task<Location> result = null;

        if(getActivity() != null) {
            if (client != null && RuntimePermissionUtil.hasLocation(getActivity())) {
                result = client.getLastLocation();
            }
        }

        return result;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    private Activity getActivity() {
        return listener != null ? (Activity) listener : null;
    }

    public void startRequestingLocationUpdates()
    {
        // Repeated start calls do nothing while updates run. Without fine location permission
        // nothing happens, and no permission prompt is shown here.
        if (!requestingLocation && getActivity() != null) {
            if (checkPermissions(getActivity())) {
                requestLocationUpdates();
            }
        }
    }

    public void stopRequestingLocationUpdates()
    {
        removeLocationUpdates();
    }

    private static boolean checkPermissions(Context context)
    {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationUpdates() {
        // After the user refused the settings dialog, updates are requested directly with whatever
        // the current settings allow, instead of showing the dialog again.
        if(settingsResolutionDenied) {
            requestingLocation = true;
            // Results are delivered on the calling thread's looper.
            client.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            return;
        }

        settingsCheckPending = true;
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(getActivity(), locationSettingsResponse -> {
                    if (!settingsCheckPending) {
                        return;
                    }
                    settingsCheckPending = false;
                    requestingLocation = true;
                    client.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                })
                .addOnFailureListener(getActivity(), e -> {
                    // The cast assumes every settings failure is an ApiException.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().
                                ResolvableApiException rae = (ResolvableApiException) e;
                                // The outcome returns through the Activity's onActivityResult,
                                // which must call this helper's onActivityResult.
                                rae.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException sie) {
                                Log.i(TAG, "PendingIntent unable to execute request.");
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Log.e(TAG, errorMessage);
                            // Other status codes leave the state unchanged.
                            requestingLocation = false;
                            break;
                    }
                });
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void removeLocationUpdates()
    {
        // Apart from cancelling a pending settings check, does nothing when updates are not
        // running, so stopping twice or before starting has no effect.
        settingsCheckPending = false;
        if (!requestingLocation) {
            return;
        }

        client.removeLocationUpdates(locationCallback);
        requestingLocation = false;
    }

    /**
     * Returns true whenever the request code is this helper's, even for result codes other than OK
     * and cancel, so the caller can stop dispatching.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CHECK_SETTINGS)
        {
            switch (resultCode)
            {
                case Activity.RESULT_OK:
                    // Settings were changed, so requesting again repeats the check, which can now
                    // succeed.
                    startRequestingLocationUpdates();
                    break;
                case Activity.RESULT_CANCELED:
                    // Marking the refusal makes the retry skip the dialog and request directly,
                    // instead of showing the dialog again.
                    settingsResolutionDenied = true;
                    requestingLocation = false;
                    startRequestingLocationUpdates();
                    break;
            }
            return true;
        }

        return false;
    }

    public static boolean getSettingsResolutionDenied() {
        return settingsResolutionDenied;
    }

    /**
     * Sets up the location request with high accuracy priority, an update interval of
     * 4 seconds and a fastest update interval of half that.
     */
    private void createLocationRequest() {
        locationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive them faster than
        // requested if other applications are requesting location at a faster interval.
        locationRequest.setInterval(UPDATE_INTERVAL_MILLI);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MILLI);

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Only the newest fix in a batch is kept and forwarded.
                currentLocation = locationResult.getLastLocation();
                notifyListeners(currentLocation);
            }
        };
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();
    }

    private void notifyListeners(Location location)
    {
        if (listener != null)
        {
            listener.onLocationUpdated(location);
        }

        // Send a Broadcast Message to all the registered Location Fragments
        Intent intent = new Intent(LocationHelper.OnLocationHelperListener.LOCATION_UPDATES_LISTENER);
        intent.putExtra(LocationHelper.OnLocationHelperListener.LOCATION_EXTRA, location);
        // The broadcast needs a context. After destroy() neither the listener call nor the
        // broadcast happens.
        if (getActivity() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }


    /*-------------- Broadcast Listener ---------------*/

    private BroadcastReceiver locationRequesterReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null) {
                return;
            }

            String command = intent.getStringExtra(LocationHelperRequester.LOCATION_REQUESTER_COMMAND);
            if(command == null) {
                return;
            }

            // Unknown commands are ignored.
            switch(command) {
                case LocationHelperRequester.START_REQUESTING_LOCATION:
                    startRequestingLocationUpdates();
                    break;

                case LocationHelperRequester.STOP_REQUESTING_LOCATION:
                    stopRequestingLocationUpdates();
                    break;
            }
        }
    };


    /* Public methods */

    public void destroy()
    {
        // Updates are stopped before the client is dropped, because removal uses the client.
        stopRequestingLocationUpdates();

        // Unregister the Broadcast Receiver
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(locationRequesterReceiver);
        }

        // Null out objects
        listener = null;
        settingsClient = null;
        client = null;
    }

    /**
     * Formats as "lat,lon" with six decimals in the given locale, or returns null for a null
     * location. For example, 47.376887 and 8.541694 give "47.376887,8.541694" in Locale.US but
     * "47,376887,8,541694" in a comma-decimal locale, so the pair can no longer be split on the
     * comma.
     */
    public static String convert(Locale locale, Location location) {
        String latlong = null;

        if(location != null) {
            latlong = String.format(locale, "%f,%f", location.getLatitude(), location.getLongitude());
        }

        return latlong;
    }

    /* interfaces */

    public interface OnLocationHelperListener {
        /**
         * Action string shared by the sender in notifyListeners and the LocationFragment
         * receivers.
         */
        String LOCATION_UPDATES_LISTENER = "ch.local.android.LocationFragmentListener";
        String LOCATION_EXTRA = "LOCATION_EXTRA";
        void onLocationUpdated(Location location);
    }

    /**
     * Implemented by LocationFragment. Its commands reach the helper as broadcasts handled by
     * locationRequesterReceiver.
     */
    interface LocationHelperRequester {
        String LOCATION_REQUESTER_FILTER = "LOCATION_REQUESTER_FILTER";
        String LOCATION_REQUESTER_COMMAND = "LOCATION_REQUESTER_CMD";
        String START_REQUESTING_LOCATION = "START_REQUEST_LOCATION";
        String STOP_REQUESTING_LOCATION = "STOP_REQUEST_LOCATION";

        void startRequestingLocationUpdates();
        void stopRequestingLocationUpdates();
    }
}
