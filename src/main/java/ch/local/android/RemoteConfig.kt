/*
 * Wraps Firebase Remote Config. The constructor gets the instance, applies default settings and a
 * default for work_manager_enabled, then fetches values and activates them only after a successful
 * fetch. The properties read the active values. They fall back to their fixed constants only while
 * config is null, for example if getInstance threw.
 */
package ch.local.android

import ch.local.android.utilities.LocalTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

class RemoteConfig {
    var config: FirebaseRemoteConfig? = null

    val maxStoredGeofences: Int
        get() = config?.getLong("max_stored_geo_positions")?.toInt() ?: 10

    val isGeoBusinessContactEnabled: Boolean
        get() = config?.getBoolean("geo_business_contact") ?: false

    val geoBCDwellTime: Long
        get() = config?.getLong("geo_bc_dwell_time_minutes") ?: 5

    init {
        try {
            config = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            config?.setConfigSettingsAsync(configSettings)
            config?.setDefaultsAsync(
                mapOf(
                    "work_manager_enabled" to true
                )
            )
            // The cache expiry is one hour (3600 seconds). Activated values appear only on reads
            // made after the listener runs.
            config?.fetch(TimeUnit.HOURS.toSeconds(1))?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    config?.activate()
                } else {
                    LocalTracker.trackException(
                        "RemoteConfigDownload",
                        "Could not download remote config data",
                        null
                    )
                }
            }
        } catch (e: Throwable) {
            // Any failure during setup is reported rather than thrown, so config may stay null and
            // the getters return their constants.
            LocalTracker.trackException(
                "RemoteConfigDownload",
                "Could not download remote config data",
                e
            )
        }
    }
}
