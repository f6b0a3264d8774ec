/*
 * Gives every worker subclass one WorkManager kept in the companion, made by LazyProvider on first
 * access and cast to WorkManager.
 */
package ch.local.android

import android.content.Context
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.web.LazyProvider

abstract class BaseWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    companion object {
        // Created on first access.
        @JvmStatic
        val workManager: WorkManager by lazy { LazyProvider(0)() as WorkManager }
    }
}
