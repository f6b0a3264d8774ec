/*
 * Creates lazily requested services, chosen by kind. Kind 0 returns the WorkManager held by
 * AppComponent, and kind 1 sets up Firebase Remote Config inside a RemoteConfigHolder. Any other
 * kind asks WorkManager for its instance using the app context.
 */
package app.web

import androidx.work.WorkManager
import app.core.AppComponent
import ch.local.android.utilities.ErrorReporter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

internal class LazyProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return AppComponent.instance.workManager.value
            1 -> {
                val holder = RemoteConfigHolder()
                try {
                    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    holder.config = firebaseRemoteConfig
                    val settings = FirebaseRemoteConfigSettings.Builder().build()
                    firebaseRemoteConfig.setConfigSettingsAsync(settings)

                    firebaseRemoteConfig.setDefaultsAsync(mapOf("work_manager_enabled" to true))
                    // Cached values older than 3600 seconds are fetched again. Activation runs on
                    // completion whether or not the fetch succeeded.
                    firebaseRemoteConfig.fetch(TimeUnit.HOURS.toSeconds(1L)).addOnCompleteListener { holder.config?.activate() }
                } catch (e: Throwable) {
                    // Failures are only reported and the holder is still returned. Its config
                    // stays null if getInstance itself threw.
                    ErrorReporter.reportError("RemoteConfigDownload", "Could not download remote config data", e)
                }
                return holder
            }
            else -> {
                return WorkManager.getInstance(AppComponent.instance.context)
            }
        }
    }
}
