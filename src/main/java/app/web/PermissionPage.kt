package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system page of this app's permissions. */
object PermissionPage {
    @JvmStatic
    fun intent(activity: Activity): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}
