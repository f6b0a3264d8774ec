/*
 * Kind 0 reports a finished DownloadManager download with a toast and then unregisters itself, so
 * each registration handles one completion. Any other kind shows the received action string as a
 * toast.
 */
package app.activity

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import ch.local.android.R

class DownloadCompleteReceiver(val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                    // -1 is the default when the download id extra is missing, and such broadcasts
                    // are ignored.
                    val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                    if (referenceId != -1L) {
                        Toast.makeText(context, R.string.download_complete, Toast.LENGTH_LONG).show()
                        context?.unregisterReceiver(this)
                    }
                }
            }
            else -> Toast.makeText(context, intent?.action, Toast.LENGTH_LONG).show()
        }
    }
}
