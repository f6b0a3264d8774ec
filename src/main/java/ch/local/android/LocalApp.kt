package ch.local.android

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import ch.local.android.utilities.LocalTracker
import ch.local.android.utilities.NotificationHelper
import ch.local.android.utilities.PermissionRequester
import ch.local.android.utilities.ConfirmServiceUtilities
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import common.DefaultPreferences
import app.core.AppComponent
import notifications.NotificationChannels
import web.WebConfig

class LocalApp() : Application() {
    companion object {
        @JvmStatic
        lateinit var instance: LocalApp
        @JvmStatic
        lateinit var preferences: SharedPreferences
        // The name the older code reads the application under.
        lateinit var thisApp: LocalApp

        @JvmStatic
        fun getSharedApplication(): LocalApp = instance

        @JvmStatic
        fun getSharedPreferences(): SharedPreferences = preferences

        // Checked on every resume of the native screens: muting telemarketers needs
        // Do-Not-Disturb access, so the setting goes off once that access is gone.
        @JvmStatic
        fun checkDNDPermission() {
            if (SharedPrefs.isMuteTelemarktingEnabled() && !ConfirmServiceUtilities.hasDNDPermission(instance)) {
                SharedPrefs.setMuteTelemarketing(false)
            }
        }
    }

    // The analytics the native screens report to.
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    val tracker: Tracker by lazy { GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID") }

    override fun onCreate() {
        super.onCreate()
        // Set first, because reading either lateinit property before it is assigned throws.
        instance = this
        thisApp = this
        val context = applicationContext
        preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        // DefaultPreferences reads the same preferences object as the companion.
        DefaultPreferences.preferences = preferences
        // The flag is sticky: once stored as true it stays true, and it also becomes true if
        // location is already granted.
        val locationAsked = DefaultPreferences.preferences.getBoolean("LocationAsked", false) ||
            PermissionRequester.findUngrantedPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)).isEmpty()
        DefaultPreferences.preferences.edit().putBoolean("LocationAsked", locationAsked).apply()
        // This flag becomes true only if phone state and call log are both granted.
        val callLookupAsked = DefaultPreferences.preferences.getBoolean("CalllookupAsked", false) ||
            PermissionRequester.findUngrantedPermissions(
                context,
                arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
            ).isEmpty()
        DefaultPreferences.preferences.edit().putBoolean("CalllookupAsked", callLookupAsked).apply()
        // Must be assigned before webConfig is read on the next line.
        AppComponent.instance = AppComponent(context)
        // What the native screens expect at start (both read the preferences set above).
        SharedPrefs.initialize(context)
        StaticServices.initialize(context)
        LocalTracker.init(context)
        // The launcher's favorites and book-a-table shortcuts, when none are published yet.
        StaticServices.getInstance().shortcutsHelper?.maybeRestoreAllDynamicShortcuts()
        // Reading the value initializes the lazy configuration.
        val config = AppComponent.instance.webConfig.value as WebConfig
        // Notification channels exist only from API 26, so older versions skip all channel setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // The native app's offer and information channels; calls_channel is the service channel below
        // (created first at low importance, it could not be raised to high).
        NotificationHelper.createOffersChannel(context)
        NotificationHelper.createInformationChannel(context)
        NotificationChannels.createDefaultChannel().also { newChannel ->
            NotificationChannels.setChannelName(newChannel)
            NotificationChannels.setChannelDescription(newChannel)
            NotificationChannels.enableLights(newChannel)
        }.also { newChannel ->
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(newChannel)
        }
        NotificationChannels.createServiceChannel().also { newChannel ->
            NotificationChannels.setChannelName(newChannel)
            NotificationChannels.setChannelDescription(newChannel)
            NotificationChannels.enableVibration(newChannel)
        }.also { newChannel ->
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(newChannel)
        }
    }
}
