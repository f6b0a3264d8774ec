package app.tasks

import ch.local.android.utilities.PermissionCallback

/**
 * DownloadHandler's callback for the storage permission: nothing was enqueued, so either answer
 * leaves the download to the next tap on the link.
 */
class StoragePermissionCallback : PermissionCallback {
    override fun onPermissionsDenied() {}

    override fun onPermissionsGranted() {}
}
