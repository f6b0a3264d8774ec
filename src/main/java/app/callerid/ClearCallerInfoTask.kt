/*
 * Empties the caller table, drops the saved change-id cursor, then runs ClearCallerIdsJob on the
 * main dispatcher.
 */
package app.callerid

import app.core.AppComponent
import ch.local.android.LocalApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCallerInfoTask(private val app: LocalApp) {
    suspend fun clear() {
        AppComponent.instance.database.value?.callerInfoDao()?.deleteAll()
        // Only the change id is removed, so the stored version stays.
        AppComponent.instance.callerInfoSyncer.value.prefs.edit().remove("caller_info_last_change_id").apply()

        withContext(Dispatchers.Main) {
            ClearCallerIdsJob(app).invokeSuspend(Unit)
        }
    }
}
