package ch.local.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest

import ch.local.android.geobusinesscontact.GeoBusinessContactEntry
import ch.local.android.utilities.ISO8601Utils
import ch.local.android.utilities.Log

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationServices

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

/**
 * Receives geofence transition broadcasts and keeps the geo business contact table in step with
 * them. An enter stamps the entry time and a dwell only logs. Any other transition removes the
 * geofence and the database row and, if the visit had an entry time, queues a GeoBCWorker report.
 * goAsync moves the handling onto a pool thread, and each path, including errors, calls
 * pendingResult.finish() so the broadcast is released. A visit is reported only if its enter
 * transition was handled before its exit.
 */
class GeoFenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "HandleEventBR ${intent.action}")
        // After goAsync the broadcast stays active past onReceive, until finish() is called.
        val pendingResult = goAsync()

        val handleEvent = Runnable {
            try {
                // If fromIntent returns null, !! throws, and the Throwable catch below still
                // finishes the broadcast.
                val event = GeofencingEvent.fromIntent(intent)!!
                if (event.hasError()) {
                    Log.e(TAG, "Error ${event.errorCode}")
                    event.errorCode
                    pendingResult.finish()
                    return@Runnable
                }

                // Without a database the event is dropped, but the broadcast is still finished.
                val dao = StaticServices.getInstance().db?.geoBusinessContactDao() ?: run { pendingResult.finish(); return@Runnable }

                when {
                    event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER -> {
                        event.triggeringGeofences?.forEach {
                            // Request ids with no stored entry are skipped.
                            val entry = dao.get(it.requestId) ?: return@forEach
                            Log.d(TAG, "entered ${entry.name}")
                            // The entry is written back so that the enter time is still there when
                            // the exit arrives in a later broadcast.
                            entry.entered = System.currentTimeMillis()
                            dao.insert(entry)
                        }
                        pendingResult.finish()
                    }
                    event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL -> {
                        event.triggeringGeofences?.forEach {
                            val entry = dao.get(it.requestId) ?: return@forEach
                            Log.d(TAG, "dwelling ${entry.name}")
                        }
                        pendingResult.finish()
                    }
                    else -> {
                        event.triggeringGeofences?.forEach {
                            val geofencingClient = LocationServices.getGeofencingClient(context)
                            val entry = dao.get(it.requestId) ?: return@forEach
                            Log.d(TAG, "exiting ${entry.name}")
                            // The geofence and row are removed before reporting. The in-memory
                            // entry still carries the data into enqueueWork.
                            geofencingClient.removeGeofences(listOf(it.requestId))
                            dao.delete(it.requestId)
                            // Only visits with a recorded enter are reported, so an exit without a
                            // prior enter is discarded.
                            if (entry.entered != null) {
                                entry.exited = System.currentTimeMillis()
                                enqueueWork(entry)
                            }
                        }
                        pendingResult.finish()
                    }
                }
            } catch (t: Throwable) {
                Log.e(TAG, "Could not handle geofences", t)
                pendingResult.finish()
            }
        }

        // Runs on the shared AsyncTask thread pool rather than on the main thread that called
        // onReceive.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(handleEvent)
    }

    /**
     * Requires entered and exited to be set, and the caller sets exited just before calling. Times
     * are sent as ISO 8601 strings and coordinates are narrowed to Float. The distance is rounded,
     * or -1 when absent. The work waits for a network connection and starts at least one second
     * after enqueueing.
     */
    private fun enqueueWork(contactEntry: GeoBusinessContactEntry) {
        Log.d(TAG, "Enqueue Geo Work")
        // Reports are queued one after another in the unique "tracking-geo" chain. With
        // APPEND_OR_REPLACE, a chain whose earlier work failed is replaced by a new chain.
        StaticServices.getInstance().workManager
                .beginUniqueWork(
                        "tracking-geo",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        OneTimeWorkRequest.Builder(GeoBCWorker::class.java)
                                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                .setInputData(Data.Builder()
                                        .putString("entryId", contactEntry.entryId)
                                        .putString("enterTime", ISO8601Utils.format(Date(contactEntry.entered!!)))
                                        .putString("exitTime", ISO8601Utils.format(Date(contactEntry.exited!!)))
                                        .putFloat("latitude", contactEntry.lat.toFloat())
                                        .putFloat("longitude", contactEntry.lng.toFloat())
                                        .putInt("radius", contactEntry.radius)
                                        .putInt("searchDistance", contactEntry.distance?.roundToInt() ?: -1)
                                        .build()
                                )
                                .setInitialDelay(1, TimeUnit.SECONDS)
                                .build()
                )
                .enqueue()
    }

    companion object {
        const val TAG = "GeoFenceReceiver"
    }
}
