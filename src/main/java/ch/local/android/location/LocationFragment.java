/*
 * Base for fragments that follow the device location without owning a location client. It
 * exchanges local broadcasts with LocationHelper, sending start and stop commands and receiving
 * each new fix. The receiver is registered in onStart or when updates are requested, and
 * unregistered in onStop or when updates are stopped; a flag prevents registering twice. On start,
 * a fix stored on MainActivity while the fragment was stopped is replayed through
 * onLocationUpdated.
 */
package ch.local.android.location;

import ch.local.android.location.LocationHelper.LocationHelperRequester;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.BaseAnalyticsFragment;
import ch.local.android.MainActivity;
import ch.local.android.utilities.Utilities;

public abstract class LocationFragment extends BaseAnalyticsFragment
        implements
        LocationHelper.OnLocationHelperListener,
        LocationHelper.LocationHelperRequester
{
    private static final String TAG = Utilities.getLogName(LocationFragment.class);

    private boolean locationReceiverRegistered = false;

    /**
     * Last location handed to onLocationUpdated. It is used only in onStart, to detect whether
     * MainActivity now holds a different one.
     */
    private Location currentLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the static location on MainActivity, not the field above, so it can differ from the
     * last value this fragment was given.
     */
    public Location getCurrentLocation() {
        return MainActivity.currentLocation;
    }

    public boolean getSettingsResolutionDenied() {
        return LocationHelper.getSettingsResolutionDenied();
    }

    /*------------------ Handle the Location Updates ------------------*/

    @Override
    public void onStart()
    {
        super.onStart();
        // This is a reference comparison, so any different Location object is replayed, even one
        // with equal coordinates.
        if(currentLocation != MainActivity.currentLocation) {
            onLocationUpdated(MainActivity.currentLocation);
        }
        if(!locationReceiverRegistered) {
            registerLocationUpdatesReceiver();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if(locationReceiverRegistered) {
            unregisterLocationUpdatesReceiver();
        }
    }

    private void registerLocationUpdatesReceiver()
    {
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(locationUpdatesReceiver,
                new IntentFilter(LocationHelper.OnLocationHelperListener.LOCATION_UPDATES_LISTENER));
        locationReceiverRegistered = true;
    }

    public void unregisterLocationUpdatesReceiver()
    {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(locationUpdatesReceiver);
        locationReceiverRegistered = false;
    }

    private BroadcastReceiver locationUpdatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the extras bundle has to exist; if the location extra itself is absent,
            // onLocationUpdated receives null.
            if(intent != null && intent.getExtras() != null) {
                Location location = intent.getParcelableExtra(LocationHelper.OnLocationHelperListener.LOCATION_EXTRA);
                onLocationUpdated(location);
            }
        }
    };


    /*-------------- Request or Stop Location Updates --------------*/

    @Override
    public void startRequestingLocationUpdates()
    {
        // The receiver is registered before the start command is sent, so fixes that
        // LocationHelper broadcasts in response reach this fragment.
        if(!locationReceiverRegistered) {
            registerLocationUpdatesReceiver();
        }

        Intent intent = new Intent(LocationHelperRequester.LOCATION_REQUESTER_FILTER);
        intent.putExtra(LocationHelperRequester.LOCATION_REQUESTER_COMMAND,
                LocationHelperRequester.START_REQUESTING_LOCATION);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void stopRequestingLocationUpdates()
    {
        // Unregisters this fragment first, then sends the stop command. LocationHelper handles
        // that command by removing its updates altogether, not just for this fragment.
        if(locationReceiverRegistered) {
            unregisterLocationUpdatesReceiver();
        }

        Intent intent = new Intent(LocationHelperRequester.LOCATION_REQUESTER_FILTER);
        intent.putExtra(LocationHelperRequester.LOCATION_REQUESTER_COMMAND,
                LocationHelperRequester.STOP_REQUESTING_LOCATION);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override /* From OnLocationHelperListener */
    public void onLocationUpdated(Location location) {
        currentLocation = location;
    }
}
