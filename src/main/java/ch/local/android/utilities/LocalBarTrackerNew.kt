/*
 * Forwards an analytics event to Firebase Analytics and, when a preference enables it, mirrors the
 * event into a Firestore collection. trackFirebase first merges the event's data layer into the
 * shared FirebaseAnalyticsBundle. It then lets remoteLog read that bundle, and finally logs the
 * event name with the same bundle to the app's Firebase Analytics instance, so both destinations
 * see the same accumulated state.
 */
package ch.local.android.utilities

import android.os.Bundle

import ch.local.android.LocalApp
import ch.local.android.StaticServices
import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics
import ch.local.android.tracking.FirebaseAnalyticsBundle

object LocalBarTrackerNew {

    val TAG = "LocalBarTrackerNew"


    fun trackFirebase(firebaseAnalytics: FirebaseAnalytics?) {

        if (firebaseAnalytics == null) {
            return
        }

        // This must run before remoteLog and logEvent, since both read the bundle that this update
        // produces.
        FirebaseAnalyticsBundle.update(firebaseAnalytics.dataLayer)

        // A null name throws here, after the bundle has already been updated.
        val eventName = firebaseAnalytics.name!!

        remoteLog(eventName)

        val myApp = LocalApp.getSharedApplication()
        myApp.firebaseAnalytics.logEvent(eventName, FirebaseAnalyticsBundle.get())
    }

    /**
     * Flattens nested bundles into dotted keys, so {a: {b: 1}, c: 2} yields the pairs a.b to 1 and
     * c to 2; top-level keys get no prefix.
     */
    private fun recStr(params: Bundle, prefix: String? = null): List<Pair<String, Any?>> {
        return params.keySet().flatMap {
            when (val entry = params.get(it)) {
                is Bundle -> recStr(entry, listOfNotNull(prefix, it).joinToString("."))
                else -> listOf(listOfNotNull(prefix, it).joinToString(".") to entry)
            }
        }
    }

    private fun remoteLog(eventName: String) {

        // Remote logging stays off unless pref_enable_remote_logging is true.
        if (!LocalApp.getSharedPreferences().getBoolean("pref_enable_remote_logging", false)) {
            return
        }

        val db = StaticServices.getInstance().firebaseDB
        val loggerDocument = db.collection("analyticsGTM")

        val map: MutableMap<String, Any> = HashMap()
        map["event"] = eventName

        val device = LocalApp.getSharedPreferences().getString("remote_logging_name", "unknown")!!
        map["device"] = device
        map["timestamp"] = System.currentTimeMillis()

        // associate keeps the last pair for a repeated key, so a literal a.b key and a nested a
        // holding b overwrite each other.
        val dataLayer = recStr(FirebaseAnalyticsBundle.get()).associate { it }
        map["dataLayer"] = dataLayer


        // add runs asynchronously and the listeners only log the outcome, so a failed write has no
        // effect on the analytics event logged afterwards.
        val addResult = loggerDocument.add(map)

        addResult.addOnSuccessListener {
            Log.d(TAG, "onSuccess() called with: documentReference = [$it]")
        }.addOnFailureListener {
            Log.d(TAG, "onFailure() called with: e = [$it]")

        }

    }

    private fun niceLog(name: String, params: Bundle) {
        Log.d("FB-Analytics", "----------- (nicelog) new bar event -------------")
        Log.d("FB-Analytics", "name: $name")
        recPrint(params, 0)
    }

    private fun recPrint(params: Bundle, depth: Int) {
        params.keySet().forEach {
            if (params.get(it) is Bundle) {
                Log.d("FB-Analytics", " ".repeat(depth) + it)
                recPrint(params.get(it) as Bundle, depth + 4)
            } else {
                Log.d("FB-Analytics", " ".repeat(depth) + it + "\t" + params.get(it)?.toString())
            }
        }
    }

}
