/*
 * Play Core calls this listener on each install-state change. Once the flexible update has been
 * downloaded, it shows the R.string.fail_safe_mode text as a toast and asks the activity's
 * AppUpdateManager to install it.
 */
package app.activity

import android.widget.Toast
import ch.local.android.R
import ch.local.android.activities.StartActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class UpdateStateListener(val activity: StartActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Only a downloaded update shows the toast and requests completion of the update.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Toast.makeText(activity, activity.resources.getString(R.string.fail_safe_mode), Toast.LENGTH_LONG).show()
            val appUpdateManager = activity.appUpdateManager
            // For a flexible update, completeUpdate installs the downloaded version and restarts
            // the app.
            appUpdateManager.completeUpdate()
        }
    }
}
