package app.settings

import android.app.NotificationManager
import android.content.Context
import app.web.ServerConfig

/** Start page and notification-policy state of the current version. */
object INotificationPreferences {
    /** The site's start page of the active environment; the page appends the language. */
    @JvmStatic
    fun defaultUrl(): String = ServerConfig.activeEndpoint.baseUrl

    /** Muting callers needs do-not-disturb access. */
    @JvmStatic
    fun muteTelemarketingEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return manager.isNotificationPolicyAccessGranted
    }
}
