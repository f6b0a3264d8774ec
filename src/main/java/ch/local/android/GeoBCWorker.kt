/*
 * Runs as a WorkManager worker and reports one geofence visit to the tracking API. It reads the
 * visit fields from the input data written by GeoFenceReceiver.enqueueWork and builds a
 * GeoBusinessContactPayload from them. It then executes the call synchronously on the worker's
 * background thread and maps the outcome to a Result: success on a 2xx reply, failure on a 4xx
 * reply, and getRetryResult() for any other status or an IOException.
 */
package ch.local.android

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import ch.local.android.backend.ApiFactory
import ch.local.android.utilities.Log

import java.io.IOException

class GeoBCWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Log.e(TAG, "DoWork")

        return try {
            val input = inputData
            val trackingApi = ApiFactory.getInstance().trackingApi
            // entryId and enterTime must be present. If either is missing, !! throws a
            // NullPointerException, which the IOException catch below does not handle.
            val entryId = input.getString("entryId")!!
            val enterTime = input.getString("enterTime")!!
            // exitTime stays nullable and is passed on as is.
            val exitTime = input.getString("exitTime")

            // Coordinates missing from the input default to 0.0f.
            input.getFloat("latitude", 0.0f).let { lat ->
                input.getFloat("longitude", 0.0f).let { lng ->
                    val radius = input.getIntOrNull("radius", -1)
                    val threshold = input.getIntOrNull("threshold", -1)
                    val searchDistance = input.getIntOrNull("searchDistance", -1)
                    // execute() blocks until the reply arrives, which doWork allows because it
                    // runs off the main thread.
                    val response = trackingApi.track(
                            GeoBusinessContactPayload(
                                    entryId = entryId,
                                    enterTime = enterTime,
                                    exitTime = exitTime,
                                    latitude = lat,
                                    longitude = lng,
                                    radius = radius,
                                    threshold = threshold,
                                    searchDistance = searchDistance
                            )
                    )
                            .execute()
                    if (response.isSuccessful) {
                        Log.e(TAG, "Success")
                        Result.success()
                    } else if (response.code() !in 400..499) {
                        Log.e(TAG, "Failed with ${response.code()}", Exception("Failed with ${response.code()}"))
                        getRetryResult()
                    } else {
                        // Client errors are not retried
                        Log.e(TAG, "Failed with ${response.code()}", Exception("Failed with ${response.code()}"))
                        Result.failure()
                    }
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "Failed", e)
            getRetryResult()
        }
    }

    companion object {
        const val TAG = "GeoBCWorker"
    }
}
