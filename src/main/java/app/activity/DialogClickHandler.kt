/*
 * Click listener for the app's dialogs: kind chooses the action and target supplies the activity.
 * The which argument is ignored, so every button of a dialog does the same thing. Kinds 0 to 2
 * expect a StartActivity and any other kind a StartActivityCallback; a mismatch throws
 * ClassCastException.
 */
package app.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.callbacks.StartActivityCallback
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.LinkUtils
import app.web.PermissionPage

class DialogClickHandler(val kind: Int, val target: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as StartActivity
                val uri = Uri.parse("market://details?id=${activity.packageName}")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // The store opens as a separate document task and is not kept in the history stack
                // once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // When no app handles the market URI, the same listing opens as a web page.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
                }
            }
            1 -> {
                LinkUtils.openUrl(target as StartActivity, Intent.ACTION_SENDTO, "mailto:mobile-feedback@service.example")
            }
            2 -> {
                // Request code 2 identifies this result when it comes back to StartActivity from
                // the settings screen.
                val notificationPermissionResult = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                (target as StartActivity).startActivityForResult(notificationPermissionResult, 2)
            }
            else -> {
                val activity = (target as StartActivityCallback).activity
                activity.startActivity(PermissionPage.intent(activity))
            }
        }
    }
}
