/*
 * Sends the device's push token to the backend as a WorkManager job. start takes the given token,
 * or else fetches one from Firebase instance id away from the main thread, and hands it to
 * rescheduleWork. rescheduleWork queues a single named one-time request that needs a network
 * connection and carries the token as input data. doWork reads that token and registers it. It
 * fails for good when the token is missing. It retries while no user id exists, when the response
 * is unsuccessful, or on any exception, with exponential backoff that starts at five minutes.
 */
package ch.local.android

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ch.local.android.backend.ApiFactory
import ch.local.android.backend.ClientFactory
import ch.local.android.utilities.Log
import ch.local.android.utilities.Utilities
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import java.util.concurrent.TimeUnit

class PushNotificationWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            Log.d(TAG, "sending push token to server")
            val token = inputData.getString(KEY_PUSH_NOTIF_TOKEN)
            // A missing token cannot be cured by retrying, so the work fails permanently.
            if (token.isNullOrEmpty()) {
                return Result.failure()
            }

            // Registration needs a user id, so retrying lets WorkManager try again later once one
            // is set.
            if (ClientFactory.userId.isNullOrEmpty()) {
                return Result.retry()
            }

            val factory = ApiFactory.getInstance()
            // execute() blocks until the response arrives, and the response status below decides
            // between success and retry.
            val response = factory.clientApi.register(Utilities.getLanguage(), token, "FCM").execute()

            if (!response.isSuccessful) {
                Log.e(TAG, "Failed to save FCM token", IllegalArgumentException(response.errorBody()?.string()))
                return Result.retry()
            }

            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save FCM token", e)
            Result.retry()
        }
    }

    companion object {
        private val TAG = PushNotificationWorker::class.java.simpleName

        // If a token is supplied it is used instead of loading the token from the instance id.
        @JvmStatic
        fun start(token: String?) {
            Log.d(TAG, "Prepare push token send")
            // Tasks.await must not run on the main thread, so fetching the token is moved to a
            // background thread when needed.
            ensureBackground {
                try {
                    rescheduleWork(
                            token ?: Tasks.await(FirebaseInstanceId.getInstance().instanceId).token
                    )
                } catch (e: Throwable) {
                    Log.e(TAG, "Failed to schedule worker", e)
                }
            }
        }

        private fun rescheduleWork(token: String) {
            Log.d(TAG, "Schedule push token send")
            val data = workDataOf(KEY_PUSH_NOTIF_TOKEN to token)
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val workRequest =
                OneTimeWorkRequestBuilder<PushNotificationWorker>()
                        .setInputData(data)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
                        .addTag(PUSH_NOTIF_WORK_NAME)
                        .build()

            // REPLACE drops any pending send under the same name, so only the most recent token is
            // queued.
            workManager.beginUniqueWork(
                    PUSH_NOTIF_WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
            ).enqueue()
        }
    }
}
