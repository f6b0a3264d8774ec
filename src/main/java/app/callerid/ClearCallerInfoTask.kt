package app.callerid

import app.core.ServiceLocator
import ch.local.android.LocalApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCallerInfoTask(private val app: LocalApp) {
    suspend fun clear() {
        ServiceLocator.instance.database?.callerInfoDao()?.deleteAll()
        // Only the change id is removed. The stored version is kept.
        ServiceLocator.instance.callerInfoSyncer.prefs.edit().remove("caller_info_last_change_id").apply()

        withContext(Dispatchers.Main) {
            ClearCallerIdsJob(app)
        }
    }
}
