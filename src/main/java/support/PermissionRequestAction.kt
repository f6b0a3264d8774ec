package support

import android.app.Activity
import android.webkit.GeolocationPermissions
import ch.local.android.utilities.PermissionCallback

/** Answers the web page's geolocation prompt with the outcome of the location permission request. */
class PermissionRequestAction(
    val activity: Activity,
    val origin: String?,
    val callback: GeolocationPermissions.Callback?,
    val kind: Int,
) : PermissionCallback {
    override fun onPermissionsDenied() {
        callback?.invoke(origin, false, false)
    }

    override fun onPermissionsGranted() {
        callback?.invoke(origin, true, false)
    }
}
