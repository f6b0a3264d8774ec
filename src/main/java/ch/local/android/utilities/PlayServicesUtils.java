package ch.local.android.utilities;

import android.app.Activity;
import android.app.AlertDialog;

import ch.local.android.R;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtils {

    // Request code to use when launching the resolution activity
    public static final int RESOLUTION_REQUEST = 1000;

    // Returns whether Play Services is available, showing an error dialog if the user can resolve it.
    public static boolean checkGooglePlayServicesAvailability(Activity activity) {

        GoogleApiAvailability gapi = GoogleApiAvailability.getInstance();
        int resultCode = gapi.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (gapi.isUserResolvableError(resultCode)) {
                final String message = activity.getString(R.string.need_play_services_update);
                // The title is cleared and the message replaced, but the resolution action stays.
                // Its result comes back to the activity with RESOLUTION_REQUEST.
                AlertDialog alert = (AlertDialog) gapi.getErrorDialog(activity, resultCode, RESOLUTION_REQUEST);
                alert.setTitle("");
                alert.setMessage(message);
                alert.show();
            }
            // Also false when a dialog was shown, so callers must check again after the resolution
            // result.
            return false;
        }
        return true;
    }
}
