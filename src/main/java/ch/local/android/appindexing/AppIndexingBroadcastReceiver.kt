/*
 * Starts the category sync schedule when the app-indexing update-index action arrives; any other
 * intent, or a null one, is ignored.
 */
package ch.local.android.appindexing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppIndexingBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if ("com.google.firebase.appindexing.UPDATE_INDEX" == intent?.action) {
            CategorySyncWorker.start()
        }
    }

}
