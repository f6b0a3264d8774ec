/*
 * Holds the shared fence radius and small helpers for the geofence worker and WorkManager input
 * data.
 */
@file:JvmName("GeofencingKt")

package ch.local.android

import androidx.work.Data
import androidx.work.ListenableWorker
import ch.local.android.utilities.Log

const val RADIUS = 50

fun GeoBCWorker.getRetryResult(): ListenableWorker.Result {
    // runAttemptCount values 0 through 4 ask for a retry; from 5 on the error is logged and the
    // work fails.
    return if (runAttemptCount < 5) {
        ListenableWorker.Result.retry()
    } else {
        val error = Exception("To many attempts")
        Log.e("GeoBCWorker", "To many attempts", error)
        ListenableWorker.Result.failure()
    }
}

/**
 * Gives null when the stored value equals nullValue.
 */
fun Data.getIntOrNull(key: String, nullValue: Int): Int? {
    return getInt(key, -1).run {
        if (this == nullValue) null else this
    }
}
