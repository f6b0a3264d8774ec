/*
 * Keeps a local category index in step with the backend by paging through category changes and
 * feeding each item to CategoryIndexing. start() sets up a daily unique periodic run, while
 * scheduleNow() queues a single prompt run. Both run doWork(), which calls
 * fetchAndIndexCategories(). Progress is stored in the "sync" shared preferences as a change id
 * and a data version, so each run continues from where the last saved page left off.
 */
package ch.local.android.appindexing

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import ch.local.android.BaseWorker
import ch.local.android.backend.ApiFactory
import ch.local.android.callidentifier.CallerIdsSyncWorker
import ch.local.android.utilities.Log
import ch.local.android.utilities.appindexing.CategoryIndexing
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

const val CATEGORY_SYNC_WORK_NAME = "sync_indexable_categories"
const val CATEGORY_SYNC_DEFAULT_LIMIT = 100

const val CATEGORY_SYNC_WORK_NAME_ONE_TIME = "sync_indexable_categories_one_shot"
const val CATEGORY_LAST_CHANGE_ID = "category_last_change_id"
const val CATEGORY_LAST_VERSION = "category_last_version"

class CategorySyncWorker(context: Context, workerParams: WorkerParameters) :
        BaseWorker(context, workerParams) {

    companion object {
        @JvmStatic
        fun start() {
            rescheduleWork()
        }

        /**
         * The periodic run needs an unmetered network and charging, plus an idle device on API 23
         * and up, so it only runs when it costs the user little.
         */
        private fun rescheduleWork() {
            val networkConstraintsBuilder = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                networkConstraintsBuilder.setRequiresDeviceIdle(true)
            }

            val periodicWorkRequestBuilder = PeriodicWorkRequestBuilder<CategorySyncWorker>(1, TimeUnit.DAYS)
                    .setConstraints(networkConstraintsBuilder.build())
                    .addTag(CATEGORY_SYNC_WORK_NAME)


            // KEEP leaves an existing schedule with this unique name untouched, so repeated
            // start() calls from each broadcast don't reset its daily timing.
            BaseWorker.workManager.enqueueUniquePeriodicWork(
                    CATEGORY_SYNC_WORK_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWorkRequestBuilder.build()
            )
        }

        fun scheduleNow() {
            // Cancelling earlier one-shot requests first means only the newest request stays
            // queued, rather than several runs stacking up.
            BaseWorker.workManager.cancelAllWorkByTag(CATEGORY_SYNC_WORK_NAME_ONE_TIME)

            val networkConstraintsBuilder = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)

            val oneTimeWorkRequestBuilder = OneTimeWorkRequestBuilder<CategorySyncWorker>()
                    .setConstraints(networkConstraintsBuilder.build())
                    .addTag(CATEGORY_SYNC_WORK_NAME_ONE_TIME)
                    .setInitialDelay(1, TimeUnit.SECONDS)

            BaseWorker.workManager.enqueue(oneTimeWorkRequestBuilder.build())

        }

        @Throws(IOException::class)
        fun fetchAndIndexCategories(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences("sync", Context.MODE_PRIVATE)

            // With no stored values, the sync starts with an empty change id and version 0, which
            // makes it fetch from the very beginning.
            var changeId = sharedPreferences.getString(CATEGORY_LAST_CHANGE_ID, "")!!
            var version = sharedPreferences.getInt(CATEGORY_LAST_VERSION, 0)

            var hasMore = true
            while (hasMore) {
                // Each request asks for at most CATEGORY_SYNC_DEFAULT_LIMIT items after changeId,
                // within the data version the client already holds.
                val response = ApiFactory.getInstance().syncApi.categories(
                        1,
                        version,
                        changeId,
                        CATEGORY_SYNC_DEFAULT_LIMIT).execute()

                // A failed HTTP status or an empty body stops the sync with false, which doWork
                // turns into a retry. Pages already saved are kept.
                if (!response.isSuccessful || response.body() == null) {
                    return false
                }

                val categoryResponse = response.body()
                // A response without meta.version counts as the same version, so it does not
                // trigger a reset.
                val newVersion = categoryResponse?.meta?.version ?: version

                // A new data version invalidates the whole index, so start again from the beginning
                if (newVersion != version) {
                    CategoryIndexing.removeAll()
                    changeId = ""
                    version = newVersion

                    sharedPreferences.edit()
                            .putString(CATEGORY_LAST_CHANGE_ID, "")
                            .putInt(CATEGORY_LAST_VERSION, newVersion)
                            .apply()

                    // The loop then asks for the new version again from the start. For example,
                    // stored version 0 with a server version of 3 removes all entries, saves
                    // version 3 and an empty change id, and then fetches the first page of version
                    // 3.
                    continue
                }

                // An empty page ends the sync.
                hasMore = (categoryResponse?.data?.size ?: 0) > 0
                for (category in categoryResponse?.data ?: emptyList()) {
                    CategoryIndexing.indexCategory(
                            category.title,
                            category.url,
                            category.icon
                    )
                }

                // The next page's change id is stored only if this page had items and the server
                // gave a non-empty next id. For example, a page of 100 items with next id "abc"
                // saves "abc" and fetches again. A following empty page then stops the loop and
                // leaves "abc" stored.
                changeId = categoryResponse?.meta?.nextChangeId ?: ""
                if (hasMore && changeId != "") {
                    sharedPreferences.edit()
                            .putString(CATEGORY_LAST_CHANGE_ID, changeId)
                            .apply()
                } else {
                    hasMore = false
                }
            }

            return true
        }
    }

    override fun doWork(): Result {
        return try {
            val success = fetchAndIndexCategories(applicationContext)

            // Only one-shot runs send the local "categories_downloaded" broadcast. It goes out
            // whether the fetch returned true or false, but not when an exception is thrown.
            if (tags.contains(CATEGORY_SYNC_WORK_NAME_ONE_TIME)) {
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("categories_downloaded"))
            }

            if (success) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (unknownHostException: UnknownHostException) {
            Log.e(CallerIdsSyncWorker.TAG, "Could not sync category index - IP address of a host could not be determined", unknownHostException)
            Result.failure()
        } catch (t: Throwable) {
            Log.e(CallerIdsSyncWorker.TAG, "Could not sync category index", t)
            Result.failure()
        }
    }
}
