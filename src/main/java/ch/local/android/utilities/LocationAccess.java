package ch.local.android.utilities;

import android.content.Context;

import ch.local.android.widgets.LocationPermissionChecker;

/**
 * Whether the user lets the app read the device location (fine or coarse).
 */
public class LocationAccess {

    public static boolean isAllowed(Context context) {
        return LocationPermissionChecker.INSTANCE.hasLocationPermission(context);
    }
}
