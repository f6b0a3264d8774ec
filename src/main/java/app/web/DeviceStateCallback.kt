package app.web

import app.settings.FeatureSwitches
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.PermissionCallback

/**
 * Sends the device state to the page after a permission request; with enableCallerId, granted
 * caller-ID permissions also switch caller ID and its popup on.
 */
internal class DeviceStateCallback(val activity: StartActivity, val enableCallerId: Boolean) : PermissionCallback {
    override fun onPermissionsDenied() {
        activity.sendDeviceState()
    }

    override fun onPermissionsGranted() {
        if (enableCallerId) {
            FeatureSwitches.setCallerIdEnabled(true)
            FeatureSwitches.setPopupEnabled(true)
        }
        activity.sendDeviceState()
    }
}
