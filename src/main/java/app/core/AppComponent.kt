package app.core

import android.content.Context
import androidx.work.WorkManager
import app.callerid.CallerInfoSyncer
import app.web.DatabaseProvider
import ch.local.android.LocalApp
import ch.local.android.database.AppDatabase
import web.WebConfig

/** The app's object graph, created by LocalApp at start; each member is built on first use. */
class AppComponent(val context: Context) {
    val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }
    val webConfig: Lazy<Any> = lazy { WebConfig(LocalApp.preferences) }
    val database: Lazy<AppDatabase?> = lazy { DatabaseProvider(this, 0)() as AppDatabase? }
    val callerInfoSyncer: Lazy<CallerInfoSyncer> = lazy { DatabaseProvider(this, 1)() as CallerInfoSyncer }

    companion object {
        lateinit var instance: AppComponent
    }
}
