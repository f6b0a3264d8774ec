package app.web

import A4.Q_2
import L0.G_2
import L0.y_2
import M0.u_2
import U0.o_2
import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.widget.m_2
import app.callerid.ClearCallerInfoTask
import app.compat.TypedWrapper
import app.settings.FeatureSwitches
import ch.local.android.BaseWorker
import ch.local.android.LocalApp
import ch.local.android.activities.StartActivity
import ch.local.android.callidentifier.CallerIdsSyncWorker
import ch.local.android.utilities.PermissionRequester
import h3.u0_2
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.concurrent.TimeUnit

internal class WebBridge(val activity: StartActivity, val webView: WebView) {
    private val permissionHelper = U0.e_2(activity)

    @JavascriptInterface
    fun checkPermission() {
        PermissionRequester(activity, "android.permission.READ_CALL_LOG").requestPermissions(TypedWrapper(26, this))
    }

    @JavascriptInterface
    fun enableCallerId(enable: Boolean) {
        val activity = activity
        if (enable) {
            // When lookup is already enabled, nothing is requested and only the device state is
            // re-sent.
            if (!LocalApp.preferences.getBoolean("lookup_service_enabled", false)) {
                val sdkInt = Build.VERSION.SDK_INT
                // SDK 29 and up asks for a role. Older versions request the three runtime
                // permissions instead.
                if (sdkInt >= 29) {
                    if (sdkInt >= 31) {
                        PermissionRequester(activity, "android.permission.READ_PHONE_STATE").requestPermissions(m_2(19, activity))
                    }

                    val hostContext = permissionHelper.p as g.j_2
                    val roleService = hostContext.getSystemService(RoleManager::class.java)
                    // When the role is already held, all three switches are turned on and the
                    // broadcast is sent. The early return skips the final sendDeviceState.
                    if (RoleUtils.isRoleHeld(roleService)) {
                        FeatureSwitches.setCallerIdEnabled(true)
                        FeatureSwitches.setTelemarketingMuted(true)
                        FeatureSwitches.setPopupEnabled(true)
                        (hostContext as StartActivity).sendDeviceState()
                        n0.b_2.a(hostContext).c(Intent("ch.local.android.action.permissionsChanged"))
                        return
                    }

                    val roleIntent = RoleUtils.createRequestRoleIntent(roleService)
                    val roleLauncher = permissionHelper.q
                    (roleLauncher as d.c_2).a(roleIntent)
                    // Returns without sending device state, because the outcome arrives through
                    // the launcher.
                    return
                } else {
                    PermissionRequester(activity, "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS").requestPermissions(m_2(19, activity))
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
        val workManager = BaseWorker.workManager as u_2
        val tracer = workManager.b.m
        val label = "CancelWorkByTag_" + "sync_caller_info_one_shot"
        val serialExecutor = workManager.d.a as V0.h
        u0_2.s(tracer, label, serialExecutor, C0.h(4, workManager))
        val tags = LinkedHashSet<String>()
        val networkRequest = V0.e_2(null)
        val requestBuilder: G_2 = y_2(0, CallerIdsSyncWorker::class.java)
        // The empty tag set is copied into the constraints.
        val constraints = L0.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, tags.toSet())
        (requestBuilder.b as o_2).j = constraints
        (requestBuilder.c as LinkedHashSet<String>).add("sync_caller_info_one_shot")
        val unit = TimeUnit.SECONDS
        (requestBuilder.b as o_2).g = unit.toMillis(1L)
        // The initial delay is 1000 ms here, so now plus the delay cannot overflow a Long and this
        // never throws.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= (requestBuilder.b as o_2).g) {
            throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
        }
        BaseWorker.workManager.a(requestBuilder.b())
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        return "17.2.0"
    }

    @JavascriptInterface
    fun getCallerIdSupportLink() {
        activity.runOnUiThread(BridgeTask(this, 0))
    }

    @JavascriptInterface
    fun getCoordinates(): String? {
        // Null when no coordinates were ever stored.
        return activity.getSharedPreferences("pref_location", 0).getString("pref_coordinates", null)
    }

    @JavascriptInterface
    fun getDeviceState() {
        activity.sendDeviceState()
    }

    @JavascriptInterface
    fun muteTelemarketing(mute: Boolean) {
        val activity = activity
        if (mute) {
            // On SDK 29 and up the switch is set directly. Below that, a failed check calls
            // Q1.g_2.F instead, and the switch stays unchanged.
            if (Build.VERSION.SDK_INT >= 29) {
                FeatureSwitches.setTelemarketingMuted(true)
            } else if (!Q1.g_2.w(activity)) {
                Q1.g_2.F(activity)
            } else {
                FeatureSwitches.setTelemarketingMuted(true)
            }
        } else {
            FeatureSwitches.setTelemarketingMuted(false)
        }

        activity.sendDeviceState()
    }

    @JavascriptInterface
    fun queryLocationPermission(): String {
        val activity = activity
        // Neither check passing is reported as denied.
        return if (C.d_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            "granted"
        } else if (B.c_2.g(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            "prompt"
        } else {
            "denied"
        }
    }

    @JavascriptInterface
    fun removeOfflineData() {
        val app = LocalApp.thisApp
        A4.y_2.l(Q_2.o, A4.G_2.b, 0, ClearCallerInfoTask(app, null), 2)
    }

    @JavascriptInterface
    fun requestLocationPermission() {
        val activity = activity
        B.c_2.f(activity, arrayOf("android.permission.ACCESS_FINE_LOCATION"), activity.locationPermissionRequestCode)
    }

    @JavascriptInterface
    fun setAppReviewRequestFlag() {
        // Stores the current time in epoch milliseconds.
        LocalApp.preferences.edit().putLong("review_question", Date().getTime()).apply()
    }

    @JavascriptInterface
    fun setMenuState(active: Boolean) {
        // setPageIsOpenFromSideNav writes the same field, so whichever call comes last wins.
        activity.active = active
    }

    @JavascriptInterface
    fun setModalState(active: Boolean) {
        // Unlike the two menu setters, this writes ready, not active.
        activity.ready = active
    }

    @JavascriptInterface
    fun setPageIsOpenFromSideNav(pageIsOpen: Boolean) {
        activity.active = pageIsOpen
    }

    @JavascriptInterface
    fun share(url: String) {
        val sendIntent = Intent("android.intent.action.SEND")
        sendIntent.putExtra("android.intent.extra.TEXT", url)
        sendIntent.setType("text/plain")
        val activity = activity
        val chooser = Intent.createChooser(sendIntent, activity.getResources().getString(2131820782))
        activity.startActivity(chooser)
    }

    @JavascriptInterface
    fun showPermissionPage() {
        val activity = activity
        activity.startActivity(U0.f_2.b(activity))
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
        val activity = activity
        val primary = AlertDialog.Builder(activity, 2131886705)
        primary.setTitle("Select server")
        val options = arrayOf(
            "Staging",
            "Production",
        )
        val isStaging = LocalApp.preferences.getBoolean("Staging", false)
        // Indexes into options: 0 is Staging and 1 is Production. Production is checked when the
        // flag was never set.
        val checkedItem = if (!isStaging) 1 else 0
        // The listener is built before the dialog exists, so it holds this ref. The dialog is
        // stored in it before show, so a click finds it set.
        val dialogRef = Ref.ObjectRef<AlertDialog?>()
        primary.setSingleChoiceItems(options as Array<CharSequence>, checkedItem, ServerSelectListener(options, this, dialogRef))
        val dialog = primary.create()
        dialogRef.element = dialog
        dialog.show()
    }
}
