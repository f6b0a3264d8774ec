/*
 * Exposes methods to the page's JavaScript through a WebView interface and turns those calls into
 * permission requests, feature switch changes, background work and dialogs on the hosting
 * StartActivity. Interface methods run off the UI thread, so work that needs the UI thread is
 * posted with runOnUiThread through BridgeTask. Most calls that change state end with
 * activity.sendDeviceState after the switches are updated. Permission and role requests are
 * asynchronous, so these methods return before the user answers.
 */
package app.web

import android.Manifest
import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import app.activity.DialogClickHandler
import app.callerid.ClearCallerInfoTask
import app.settings.FeatureSwitches
import app.settings.INotificationPreferences
import ch.local.android.BaseWorker
import ch.local.android.LocalApp
import ch.local.android.activities.StartActivity
import ch.local.android.callidentifier.CallerIdsSyncWorker
import ch.local.android.utilities.PermissionRequester
import ch.local.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.concurrent.TimeUnit

internal class WebBridge(val activity: StartActivity, val webView: WebView) {
    /**
     * Holds the role-request launcher and the activity that enableCallerId uses for the caller-ID
     * role check.
     */
    private val permissionHelper = RoleRequestHelper(activity)

    @JavascriptInterface
    fun checkPermission() {
        PermissionRequester(activity, Manifest.permission.READ_CALL_LOG).requestPermissions(DeviceStateCallback(activity, false))
    }

    @JavascriptInterface
    fun enableCallerId(enable: Boolean) {
        // When lookup_service_enabled is already true, enabling does nothing except the final
        // sendDeviceState. Disabling clears all three switches unconditionally.
        if (enable) {
            if (!LocalApp.preferences.getBoolean("lookup_service_enabled", false)) {
                val sdkInt = Build.VERSION.SDK_INT
                // API 29 and up use the RoleManager path. API 31 and up also request
                // READ_PHONE_STATE first and do not wait for the answer.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    if (sdkInt >= Build.VERSION_CODES.S) {
                        PermissionRequester(activity, Manifest.permission.READ_PHONE_STATE).requestPermissions(DeviceStateCallback(activity, true))
                    }

                    val hostContext = permissionHelper.activity
                    val roleService = hostContext.getSystemService(RoleManager::class.java)
                    // If the role is already held, the three switches are set at once and a
                    // permissionsChanged broadcast is sent. Returning here skips the trailing
                    // sendDeviceState, because it was just called.
                    if (RoleUtils.isRoleHeld(roleService)) {
                        FeatureSwitches.setCallerIdEnabled(true)
                        FeatureSwitches.setTelemarketingMuted(true)
                        FeatureSwitches.setPopupEnabled(true)
                        (hostContext as StartActivity).sendDeviceState()
                        LocalBroadcastManager.getInstance(hostContext).sendBroadcast(Intent("ch.local.android.action.permissionsChanged"))
                        return
                    }

                    // Without the role, the system role dialog is launched and its result goes to
                    // the launcher's callback. This path returns without sending device state.
                    val roleIntent = RoleUtils.createRequestRoleIntent(roleService)
                    val roleLauncher = permissionHelper.launcher
                    roleLauncher.launch(roleIntent)
                    return
                } else {
                    // Below API 29, the three runtime permissions are requested together instead
                    // of a role.
                    PermissionRequester(activity, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS).requestPermissions(DeviceStateCallback(activity, true))
                }
            }
        } else {
            FeatureSwitches.setCallerIdEnabled(false)
            FeatureSwitches.setPopupEnabled(false)
            FeatureSwitches.setTelemarketingMuted(false)
        }

        activity.sendDeviceState()
    }

    @JavascriptInterface
    fun forceOfflineDataDownload() {
        // Cancel pending one-shot syncs, then enqueue a new one delayed by one second
        val workManager = BaseWorker.workManager
        workManager.cancelAllWorkByTag("sync_caller_info_one_shot")
        val requestBuilder = OneTimeWorkRequestBuilder<CallerIdsSyncWorker>()
        // The work also waits for an unmetered network, so it can start much later than one
        // second.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build()
        requestBuilder.setConstraints(constraints)
        requestBuilder.addTag("sync_caller_info_one_shot")
        val unit = TimeUnit.SECONDS
        requestBuilder.setInitialDelay(1L, unit)
        BaseWorker.workManager.enqueue(requestBuilder.build())
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        // Returned as a literal rather than read from the package info.
        return "17.2.0"
    }

    @JavascriptInterface
    fun getCallerIdSupportLink() {
        // Runs action 0 of BridgeTask on the UI thread; nothing is returned to the page.
        activity.runOnUiThread(BridgeTask(this, 0))
    }

    @JavascriptInterface
    fun getCoordinates(): String? {
        // Returns null when no coordinates have been stored.
        return activity.getSharedPreferences("pref_location", Context.MODE_PRIVATE).getString("pref_coordinates", null)
    }

    @JavascriptInterface
    fun getDeviceState() {
        activity.sendDeviceState()
    }

    @JavascriptInterface
    fun muteTelemarketing(mute: Boolean) {
        if (mute) {
            // On SDK 29 and up the switch is set directly. Below that, a failed check shows a
            // dialog instead, and the switch stays unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FeatureSwitches.setTelemarketingMuted(true)
            } else if (!INotificationPreferences.muteTelemarketingEnabled(activity)) {
                // Muting needs do-not-disturb access: the dialog leads to its settings page, and
                // StartActivity stores the outcome (request code 2).
                AlertDialog.Builder(activity, R.style.Theme_App_AlertDialog)
                    .setMessage(R.string.mute_telemarketing_access)
                    .setPositiveButton(android.R.string.ok, DialogClickHandler(2, activity))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else {
                // Reached below API 29 when do-not-disturb access is already granted.
                FeatureSwitches.setTelemarketingMuted(true)
            }
        } else {
            FeatureSwitches.setTelemarketingMuted(false)
        }

        // Runs on every path, including the dialog path where the switch has not changed yet.
        activity.sendDeviceState()
    }

    @JavascriptInterface
    fun queryLocationPermission(): String {
        // Maps the state to three strings for the page. It returns granted, prompt when Android
        // suggests showing a rationale, and denied otherwise. Denied also covers a permission that
        // was never requested, because the rationale check is false before the first request.
        return if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            "granted"
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            "prompt"
        } else {
            "denied"
        }
    }

    @JavascriptInterface
    fun removeOfflineData() {
        val app = LocalApp.thisApp
        // Clearing runs on the IO dispatcher in GlobalScope, so it outlives the activity and this
        // call returns before the data is gone.
        GlobalScope.launch(Dispatchers.IO) { ClearCallerInfoTask(app).clear() }
    }

    @JavascriptInterface
    fun requestLocationPermission() {
        // The answer arrives in the activity's permission result callback under
        // locationPermissionRequestCode.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), activity.locationPermissionRequestCode)
    }

    @JavascriptInterface
    fun setAppReviewRequestFlag() {
        // Stores the current time in epoch milliseconds under review_question.
        LocalApp.preferences.edit().putLong("review_question", Date().getTime()).apply()
    }

    @JavascriptInterface
    fun setMenuState(active: Boolean) {
        // setMenuState and setPageIsOpenFromSideNav both write isActive, so whichever is called
        // later wins.
        activity.isActive = active
    }

    @JavascriptInterface
    fun setModalState(active: Boolean) {
        activity.isReady = active
    }

    @JavascriptInterface
    fun setPageIsOpenFromSideNav(pageIsOpen: Boolean) {
        activity.isActive = pageIsOpen
    }

    @JavascriptInterface
    fun share(url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.setType("text/plain")
        val chooser = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_title))
        activity.startActivity(chooser)
    }

    @JavascriptInterface
    fun showPermissionPage() {
        activity.startActivity(PermissionPage.intent(activity))
    }

    @JavascriptInterface
    fun showPopup(show: Boolean) {
        if (show) {
            FeatureSwitches.setPopupEnabled(true)
        } else {
            FeatureSwitches.setPopupEnabled(false)
        }

        activity.sendDeviceState()
    }

    @JavascriptInterface
    fun showPopupSelectServer() {
        val primary = AlertDialog.Builder(activity, R.style.Theme_App_AlertDialog)
        primary.setTitle("Select server")
        val options = arrayOf(
            "Staging",
            "Production",
        )
        val isStaging = LocalApp.preferences.getBoolean("Staging", false)
        // Index 0 is Staging and index 1 is Production, matching the order of options. With no
        // stored preference, Production is preselected.
        val checkedItem = if (!isStaging) 1 else 0
        // The listener is built before the dialog exists, so it gets this holder, which is filled
        // right after create, in order to dismiss the dialog later.
        val dialogRef = Ref.ObjectRef<AlertDialog?>()
        primary.setSingleChoiceItems(options as Array<CharSequence>, checkedItem, ServerSelectListener(options, this, dialogRef))
        val dialog = primary.create()
        dialogRef.element = dialog
        dialog.show()
    }
}
