package support

import android.app.Activity
import android.webkit.GeolocationPermissions
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.PermissionCallback

/**
 * Answers the web page's geolocation prompt with the outcome of the location permission request.
 * A refused prompt stays with StartActivity: the page may ask again through
 * Android.requestLocationPermission, whose result (request code 123) answers it.
 */
class PermissionRequestAction(
    val activity: Activity,
    val origin: String?,
    val callback: GeolocationPermissions.Callback?,
    val kind: Int,
) : PermissionCallback {
    override fun onPermissionsDenied() {
        val start = activity as StartActivity
        start.geolocationCallback = callback
        start.geolocationOrigin = origin
    }

    override fun onPermissionsGranted() {
        callback?.invoke(origin, true, false)
    }
}
