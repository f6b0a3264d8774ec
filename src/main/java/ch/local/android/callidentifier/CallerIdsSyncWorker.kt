package ch.local.android.callidentifier

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import app.callerid.ClearCallerInfoTask
import app.core.AppComponent
import ch.local.android.BaseWorker
import ch.local.android.LocalApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Fills the offline caller table from the backend through CallerInfoSyncer, page by page, and
 * tells the start page through local broadcasts when a sync starts, ends or fails.
 */
class CallerIdsSyncWorker(context: Context, workerParams: WorkerParameters) :
        BaseWorker(context, workerParams) {

    companion object {
        const val TAG = "CallerIdsSyncWorker"

        /** Daily sync on an unmetered network while the device is idle; KEEP leaves a scheduled one. */
        @JvmStatic
        fun start() {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresDeviceIdle(true)
                    .build()
            val request = PeriodicWorkRequestBuilder<CallerIdsSyncWorker>(1, TimeUnit.DAYS)
                    .setConstraints(constraints)
                    .addTag(CALLER_INFO_SYNC_WORK_NAME)
                    .build()
            BaseWorker.workManager.enqueueUniquePeriodicWork(CALLER_INFO_SYNC_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        @JvmStatic
        fun schedule() = start()

        /** One sync a second from now, replacing a pending one. */
        @JvmStatic
        fun scheduleNow() {
            BaseWorker.workManager.cancelAllWorkByTag(CALLER_INFO_SYNC_WORK_NAME_ONE_TIME)
            val request = OneTimeWorkRequestBuilder<CallerIdsSyncWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag(CALLER_INFO_SYNC_WORK_NAME_ONE_TIME)
                    .setInitialDelay(1, TimeUnit.SECONDS)
                    .build()
            BaseWorker.workManager.enqueue(request)
        }

        /** Empties the offline caller table; the next sync downloads it again. */
        @JvmStatic
        fun clean(context: Context?) {
            val app = (context ?: LocalApp.instance) as LocalApp
            GlobalScope.launch(Dispatchers.IO) { ClearCallerInfoTask(app).clear() }
        }
    }

    override fun doWork(): Result {
        val broadcasts = LocalBroadcastManager.getInstance(applicationContext)
        broadcasts.sendBroadcast(Intent("caller_ids_started"))
        val synced = try {
            AppComponent.instance.callerInfoSyncer.value.sync()
        } catch (t: Throwable) {
            false
        }
        broadcasts.sendBroadcast(Intent(if (synced) "caller_ids_downloaded" else "caller_ids_failed"))
        return if (synced) Result.success() else Result.retry()
    }
}
