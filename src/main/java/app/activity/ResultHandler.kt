/*
 * Callback whose kind picks the job. Kind 0 takes a Play Core AppUpdateInfo and starts a flexible
 * update when one is available and allowed. Kind 1 stores a location with the current time as JSON
 * in the pref_location preferences. Any other kind formats a value for a collection's string form.
 * Kinds 0 and 1 return Unit and need a StartActivity target.
 */
package app.activity

import ch.local.android.activities.StartActivity
import android.content.Context
import android.location.Location
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import org.json.JSONException
import org.json.JSONObject

class ResultHandler(val kind: Int, val target: Any?) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // Any other kind returns "(this Collection)" when the value is the target itself, which
        // keeps a collection containing itself from recursing, and value.toString() otherwise,
        // "null" for null.
        return when (kind) {
            0 -> {
                val result = value as AppUpdateInfo
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    val options = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                    if (result.isUpdateTypeAllowed(options)) {
                        val activity = target as StartActivity
                        // The library refuses a second start with the same result object.
                        // Request code 100 marks this result when it comes back to the activity.
                        activity.appUpdateManager.startUpdateFlowForResult(result, activity, options, 100)
                    }
                }
                Unit
            }
            1 -> {
                val location = value as Location?
                if (location?.latitude != null && location?.longitude != null) {
                    // A null location stores nothing, leaving earlier coordinates in place.
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // The timestamp is in milliseconds since the epoch.
                    val systemTime = System.currentTimeMillis()

                    val json = JSONObject()
                    try {
                        json.put("latitude", latitude)
                        json.put("longitude", longitude)
                        json.put("timestamp", systemTime)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    (target as StartActivity).getSharedPreferences("pref_location", Context.MODE_PRIVATE).edit().apply {
                        // Each call overwrites the previous coordinates under one key; apply()
                        // writes in the background.
                        putString("pref_coordinates", json.toString())
                        apply()
                    }
                }
                Unit
            }
            else -> if (value === this.target) "(this Collection)" else value.toString()
        }
    }
}
