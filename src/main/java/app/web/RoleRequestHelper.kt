package app.web

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.settings.FeatureSwitches
import ch.local.android.activities.StartActivity

/**
 * Asks for the call-screening role for StartActivity; once the role is held, caller ID, the popup
 * and muting are switched on, as when it was held already.
 */
internal class RoleRequestHelper(val activity: StartActivity) {
    val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && RoleUtils.isRoleHeld(activity.getSystemService(RoleManager::class.java))) {
            FeatureSwitches.setCallerIdEnabled(true)
            FeatureSwitches.setTelemarketingMuted(true)
            FeatureSwitches.setPopupEnabled(true)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("ch.local.android.action.permissionsChanged"))
        }
        activity.sendDeviceState()
    }
}
