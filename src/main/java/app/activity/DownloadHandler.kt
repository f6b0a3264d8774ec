/*
 * Handles WebView download requests. It registers the activity's completion receiver and checks
 * the storage write permission on older Android versions. With permission, it enqueues the file
 * with the system DownloadManager into the public Downloads folder; without it, it asks for the
 * permission.
 */
package app.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.tasks.StoragePermissionCallback
import ch.local.android.R
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.PermissionRequester
import java.io.File

class DownloadHandler(val activity: StartActivity) : DownloadListener {
    override fun onDownloadStart(url: String?, ua: String?, cd: String?, mt: String?, contentLength: Long) {
        val sdkInt = Build.VERSION.SDK_INT
        // Registration happens on every download start, before the permission check, and the
        // receiver unregisters itself after one completion.
        val receiver = activity.downloadReceiver
        // API 33 added export flags for registerReceiver, so that branch goes through ContextCompat.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(activity, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        } else {
            activity.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
        // The URL, content disposition and MIME type are required; a null one throws
        // NullPointerException here.
        url!!
        cd!!
        mt!!

        // Only API 30 and above skip the check; API 29 (Q) and below still need
        // WRITE_EXTERNAL_STORAGE granted.
        val hasPermission = if (sdkInt > Build.VERSION_CODES.Q) {
            true
        } else {
            PermissionRequester.findUngrantedPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)).isEmpty()
        }
        if (hasPermission) {
            Toast.makeText(activity, R.string.download_start, Toast.LENGTH_SHORT).show()

            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle("Download")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // The name comes from the content disposition when present, else from the URL, with
            // the MIME type used to pick an extension when one is missing.
            val filename = URLUtil.guessFileName(url, cd, mt)

            val folder = Environment.getDownloadCacheDirectory().toString() + "/" + "service_example"

            val directory = File(folder)

            if (!directory.exists()) {
                directory.mkdirs()
            }

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            // A fixed User-Agent header is sent rather than the one the WebView passed in.
            request.addRequestHeader("User-Agent", " service.example/17.2.0 (hybrid) build/544")

            val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            return
        }
        // When permission is missing, this call enqueues nothing; StoragePermissionCallback
        // receives the outcome of the request.
        PermissionRequester(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)).requestPermissions(StoragePermissionCallback())
    }
}
