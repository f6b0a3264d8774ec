/*
 * Registers circular geofences around business contact entries with Google Play services and keeps
 * each one in a local DAO table, so the set can be capped and registered again later. addIt works
 * on a background thread: it merges counters and the origin position from any stored row, saves
 * the entry, evicts the oldest-added rows until the count fits maxFences, then registers the new
 * fence. restoreAll registers every valid stored row again. removeAll drops all fences tied to the
 * shared broadcast PendingIntent, which sends transitions to GeoFenceReceiver. Both clients are
 * assigned in init during construction.
 */
package ch.local.android

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import ch.local.android.geobusinesscontact.GeoBusinessContactEntry
import ch.local.android.utilities.LocalTracker
import ch.local.android.utilities.Log
import ch.local.android.utilities.RuntimePermissionUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

class GeoFencing(val context: Context) {
    private val config = StaticServices.getInstance().config

    private var geofencingClient: GeofencingClient
    private var fusedLocationClient: FusedLocationProviderClient
    /**
     * Capped at the smaller of the hard limit and the configured value; a config of 150 gives 100,
     * and a config of 30 gives 30.
     */
    private val maxFences = Math.min(GeoFencing.MAX_ALLOWED_FENCES, config.maxStoredGeofences)

    /**
     * Returns silently when the feature is off, location permission is missing or the entry is not
     * a business; otherwise it returns at once, before the fence exists, because all storage and
     * Play services work runs on the thread pool.
     */
    fun addIt(businessContactEntry: GeoBusinessContactEntry) {
        if (!config.isGeoBusinessContactEnabled) {
            return
        }

        if (!RuntimePermissionUtil.hasLocation(context)) {
            return
        }

        if (!businessContactEntry.isBusiness) {
            return
        }


        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            try {
                // Without a database the task ends without doing anything.
                var geoBusinessContactDao = StaticServices.getInstance().db?.geoBusinessContactDao() ?: return@execute

                val oldEntry = geoBusinessContactDao.get(businessContactEntry.entryId)
                // A repeated add keeps the first-added time and bumps the counter, so a stored
                // addedCount of 2 becomes 3.
                if (oldEntry != null) {
                    businessContactEntry.firstAdded = oldEntry.firstAdded
                    businessContactEntry.addedCount = oldEntry.addedCount + 1
                }

                // The origin stays the position from the first add; only when none is stored is
                // the last known location awaited, which blocks this worker thread and can leave
                // both coordinates null.
                if (oldEntry?.originLat != null) {
                    businessContactEntry.originLat = oldEntry.originLat
                    businessContactEntry.originLng = oldEntry.originLng
                } else {
                    val location = Tasks.await(fusedLocationClient.lastLocation)
                    businessContactEntry.originLat = location?.latitude
                    businessContactEntry.originLng = location?.longitude
                }
                businessContactEntry.radius = RADIUS
                geoBusinessContactDao.insert(businessContactEntry)
                Log.d(TAG, businessContactEntry.toString())

                // Removes one row per pass, the one with the smallest added value, until the count
                // is at most maxFences; with a cap of 100 and 101 rows after the insert, exactly
                // the oldest goes. The DAO row is deleted before waiting on Play services, so the
                // count falls on every pass.
                while (geoBusinessContactDao.count() > maxFences) {
                    val toDelete =
                        geoBusinessContactDao.getAll()?.sortedBy { it.added }?.first()

                    val entryId = toDelete!!.entryId

                    val removeTask =
                        geofencingClient.removeGeofences(listOf(entryId))
                    removeTask.addOnSuccessListener {
                        Log.d(TAG, "one item deleted")
                    }
                    removeTask.addOnFailureListener { e ->
                        Log.e(TAG, "deleting fence failed ", e)
                    }

                    geoBusinessContactDao.delete(entryId)
                    //i want to enforce the limit so need to be sure that the item is removed
                    Tasks.await(removeTask)
                }

                // With enter or dwell as the initial trigger, a device already inside the circle
                // gets an event right away.
                val foiReq = GeofencingRequest.Builder()
                    .addGeofence(buildGeofence(businessContactEntry))
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_DWELL).build()




                val addTask = geofencingClient.addGeofences(foiReq, pendingIntent)
                addTask.addOnSuccessListener {
                    Log.d(TAG, "one item added")
                }
                addTask.addOnFailureListener { e ->
                    Log.e(TAG, "adding fences failed ", e)
                }
                // Waiting here makes a failed registration throw into the catch, where it is
                // reported through LocalTracker.
                Tasks.await(addTask)
            } catch (throwable: Throwable) {
                LocalTracker.trackException("geo-bc", "trying to add fence", throwable)
            }
        }
    }

    /**
     * Only the Play services fences are removed; the DAO rows stay, so restoreAll can register
     * them again.
     */
    fun removeAll() {
        geofencingClient.removeGeofences(pendingIntent)
    }

    /**
     * Runs on the caller's thread and does not wait for the add task; rows failing isValid are
     * skipped, and with none left no request is sent.
     */
    fun restoreAll() {
        try {
            val geoBusinessContactDao = StaticServices.getInstance().db?.geoBusinessContactDao() ?: return
            val savedItems =
                geoBusinessContactDao.getAll()?.asSequence()?.filter { it.isValid() }
                    ?.sortedByDescending { it.added }?.map { buildGeofence(it) }?.toList()
                    ?: listOf()

            if (savedItems.isEmpty()) {
                return
            }


            val foiReq = GeofencingRequest.Builder()
                .addGeofences(savedItems)
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_EXIT).build()

            val addTask = geofencingClient.addGeofences(foiReq, pendingIntent)
            addTask.addOnSuccessListener {
                Log.d(TAG, "${savedItems.size} items added")
            }
            addTask.addOnFailureListener { e ->
                Log.e(TAG, "adding fences failed ", e)
            }
        } catch (throwable: Throwable) {
            LocalTracker.trackException("geo-bc", "trying to restore fences", throwable)
        }
    }

    /**
     * Built anew on each access, but with the same component, request code 0 and
     * FLAG_UPDATE_CURRENT Android hands back a matching PendingIntent, which lets removeAll reach
     * fences added earlier.
     */
    private val pendingIntent: PendingIntent
        get() {
            val intent = Intent(context, GeoFenceReceiver::class.java)
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

    /**
     * lat and lng must be non-null, or the !! throws, which in addIt lands in its catch. The fence
     * lasts 14 days, may report up to 5 minutes late and counts as dwelling after the configured
     * minutes; using entryId as request id lets eviction remove it by id.
     */
    private fun buildGeofence(geoBusinessContactEntry: GeoBusinessContactEntry): Geofence {
        return Geofence.Builder()
            .setCircularRegion(
                geoBusinessContactEntry.lat!!,
                geoBusinessContactEntry.lng!!, geoBusinessContactEntry.radius.toFloat()
            )
            .setExpirationDuration(TimeUnit.DAYS.toMillis(14))
            .setNotificationResponsiveness(TimeUnit.MINUTES.toMillis(5).toInt())
            .setLoiteringDelay(TimeUnit.MINUTES.toMillis(StaticServices.getInstance().config.geoBCDwellTime).toInt())
            .setTransitionTypes(
                Geofence.GEOFENCE_TRANSITION_ENTER
                        or Geofence.GEOFENCE_TRANSITION_DWELL
                        or Geofence.GEOFENCE_TRANSITION_EXIT
            ).setRequestId(geoBusinessContactEntry.entryId)
            .build()
    }

    init {
        geofencingClient = LocationServices.getGeofencingClient(context)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    companion object {
        const val TAG = "GeoFencing"
        const val MAX_ALLOWED_FENCES = 100

    }
}
