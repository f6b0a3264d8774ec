/*
 * Hosts the app's web UI in a WebView and passes device state into the page through DOM events.
 * onCreate installs the splash screen, pads the layout for system bars, runs a monthly Play update
 * check, queues a daily caller-ID sync job, configures the WebView, then loads the start URL
 * either after writing a device-id cookie or through loadUrlWithLocation. sendDeviceState is the
 * shared path back to the page, firing a 'getDeviceState' event. Permission results, request code
 * 2 in onActivityResult, the local broadcasts registered from onStart to onStop, and onResume on
 * the settings page all call it. geolocationCallback and geolocationOrigin are public state that
 * onRequestPermissionsResult answers and then clears.
 */
package ch.local.android.activities

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import ch.local.android.BaseWorker
import ch.local.android.LocalApp
import ch.local.android.R
import ch.local.android.backend.ClientFactory
import ch.local.android.callidentifier.CallerIdsSyncWorker
import ch.local.android.utilities.DeviceInfo
import ch.local.android.utilities.PermissionRequester
import app.activity.AppWebViewClient
import app.activity.DialogClickHandler
import app.activity.DownloadCompleteReceiver
import app.activity.DownloadHandler
import app.activity.LocationUrlLoader
import app.activity.PendingUrlCallback
import app.activity.ResultHandler
import app.activity.StartBackCallback
import app.activity.StartWebChromeClient
import app.activity.UpdateStateListener
import app.network.ApiClient
import app.settings.INotificationPreferences
import app.tasks.DelayedTask
import app.update.updatePreferences
import app.web.ActivityBinding
import app.web.WebBridge
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import java.util.Calendar
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.concurrent.TimeUnit

class StartActivity : AppCompatActivity() {
    /**
     * Assigned only after the WebView probe in onCreate succeeds; if that probe fails, onCreate
     * returns before this is set.
     */
    lateinit var binding: ActivityBinding
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Kept only so onDestroy can unregister it; it stays null on launches where no update check
     * was started.
     */
    private var updateStateListener: UpdateStateListener? = null
    /**
     * Together with geolocationOrigin, this holds a pending WebView geolocation prompt;
     * onRequestPermissionsResult answers it once for locationPermissionRequestCode and then nulls
     * both, so it is never invoked twice.
     */
    var geolocationCallback: GeolocationPermissions.Callback? = null
    var geolocationOrigin: String? = null
    /**
     * Compared against requestCode in onRequestPermissionsResult to decide whether the geolocation
     * prompt should be answered.
     */
    val locationPermissionRequestCode = 123

    companion object {
        /**
         * JvmField turns these companion properties into static fields, so every instance of the
         * activity and any Java caller share one value without accessors.
         */
        @JvmField
        var isVisible = false
        @JvmField
        var shouldRequestLocation = true
    }

    val downloadReceiver = DownloadCompleteReceiver(0)
    var isActive: Boolean = true
    var isReady: Boolean = true

    // Loads the URL, waiting for the last known location when location permission is granted
    fun loadUrlWithLocation(url: String) {
        // Passed to LocationUrlLoader on success; on the failure and no-permission paths it stays
        // empty, so the page loads with no extra headers.
        val filteredHeaders = linkedMapOf<String, String>()
        val fineLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)

        // Both permissions must be granted; a user who granted only coarse location takes the else
        // branch, just as with no permission.
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // The success listener can receive a null location when none is cached, and that value
            // is passed on unchanged.
            val locationTask = fusedLocationClient.lastLocation
            locationTask.addOnSuccessListener { location -> LocationUrlLoader(filteredHeaders, this, url).invoke(location) }

            locationTask.addOnFailureListener { _ ->
                // Error retrieving the location, load without additional headers
                binding.webView.loadUrl(url, filteredHeaders)
            }
        } else {
            // Permission not granted, load without additional headers
            binding.webView.loadUrl(url, filteredHeaders)
        }
    }

    fun sendDeviceState() {
        // Each setting reads as false when it has never been stored.
        val caller_id_setting_enable = LocalApp.preferences.getBoolean("lookup_service_enabled", false)
        val caller_id_setting_show_popup = LocalApp.preferences.getBoolean("show_unknown_numbers", false)
        val caller_id_setting_mute_telemarketing = LocalApp.preferences.getBoolean("pref_mute_telemarketing", false)
        // permission_page is true only when this list is empty; if only READ_CALL_LOG is denied,
        // the list has one entry and the page receives permission_page: false.
        val permissions = PermissionRequester.findUngrantedPermissions(this, arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS))

        // Kotlin booleans concatenate as the JavaScript literals true and false. The mute key is
        // sent as caller_id_setting_mutetelemarketing, and page listeners must use exactly that
        // spelling.
        val js = "document.dispatchEvent(new CustomEvent('getDeviceState',{detail:{" +
            "caller_id_setting_enable: " + caller_id_setting_enable +
            "," + "caller_id_setting_show_popup: " + caller_id_setting_show_popup +
            "," + "caller_id_setting_mutetelemarketing: " + caller_id_setting_mute_telemarketing +
            "," + "permission_page: " + permissions.isEmpty() + "}}));";

        // runOnUiThread runs the task at once when called on the main thread and posts it
        // otherwise.
        runOnUiThread(DelayedTask(this, 10, js))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Request code 2 copies the current mute-telemarketing state from
            // INotificationPreferences into preferences before telling the page; every other code
            // goes to the default handling.
            2 -> {
                LocalApp.preferences.edit()
                    .putBoolean("pref_mute_telemarketing", INotificationPreferences.muteTelemarketingEnabled(this@StartActivity))
                    .apply()
                sendDeviceState()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, and the returned handle is later
        // given to AppWebViewClient.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
        // Replaces the splash theme with the app theme before any view is inflated.
        setTheme(R.style.Theme_App_Activity)

        // In case we don't have a WebView implementation installed
        try {
            // Building a throwaway WebView throws when no WebView provider is present. Returning
            // here leaves binding and appUpdateManager unset, which is why onDestroy checks
            // isInitialized.
            WebView(this)
        } catch (exception: Exception) {
            Toast.makeText(this, resources.getString(R.string.MissingWebViewPackage), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        binding = ActivityBinding.inflate(layoutInflater)

        binding.webView.setBackgroundColor(Color.BLACK)

        // Draws edge to edge. The insets listener then pads the root by the system bar sizes so
        // content stays clear of the status and navigation bars, and returns the insets so
        // children still receive them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Check for app updates at most once per calendar month, never on the first start
        appUpdateManager.let {
            // The month gap uses year*12+month. A last check in month 11 of year Y and a current
            // month 0 of year Y+1 give (Y+1)*12+0 − (Y*12+11) = 1, so a check runs even though the
            // days are far apart or adjacent.
            val now = Calendar.getInstance()
            val last = Calendar.getInstance()
            // A missing timestamp defaults to 0, the epoch, so the gap is always at least 1 once
            // the first-install flag is cleared.
            last.timeInMillis = updatePreferences.getLong("pref_last_update_check", 0)
            // The flag defaults to true and is set to false below on every run, so checks become
            // possible from the second launch onward.
            if (!updatePreferences.getBoolean("pref_first_install", true)) {
                if ((now.get(Calendar.YEAR) * 12 + now.get(
                        Calendar.MONTH
                    ) - (last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH))) >= 1) {
                    it.appUpdateInfo.addOnSuccessListener { info -> ResultHandler(0, this).invoke(info) }
                    it.registerListener(UpdateStateListener(this).also { l -> updateStateListener = l })
                    // The timestamp is written when the check is started, not when the update info
                    // arrives, so a failed request still waits until next month.
                    updatePreferences.edit().putLong("pref_last_update_check", now.timeInMillis).apply()
                }
            }
            updatePreferences.edit().putBoolean("pref_first_install", false).apply()
        }

        // The sync job runs only on an unmetered network while the device is idle.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresDeviceIdle(true)
            .build()
        val syncRequest = PeriodicWorkRequestBuilder<CallerIdsSyncWorker>(1, TimeUnit.DAYS)
            .setConstraints(constraints)
            .addTag("sync_caller_info")
            .build()
        // With KEEP, an already queued job under this unique name is left untouched, so calling
        // this on every onCreate does not restart the daily period.
        BaseWorker.workManager.enqueueUniquePeriodicWork("sync_caller_info", ExistingPeriodicWorkPolicy.KEEP, syncRequest)

        binding.webView.settings.let {
            it.javaScriptEnabled = true
            it.setGeolocationEnabled(true)
            it.domStorageEnabled = true
            // With multiple windows enabled, window.open requests go to the WebChromeClient's
            // onCreateWindow instead of replacing the current page.
            it.setSupportMultipleWindows(true)
            it.javaScriptCanOpenWindowsAutomatically = true
            it.loadsImagesAutomatically = true
            // LOAD_NO_CACHE always fetches from the network and skips the HTTP cache.
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Configure the WebView to accept cookies
        CookieManager.getInstance().setAcceptCookie(true)

        // Third-party cookie acceptance is set per WebView instance, unlike the global setting
        // above.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // Appends an app identifier to the default user agent so the server and page can tell they
        // run inside this app.
        binding.webView.settings.let { it.userAgentString = it.userAgentString + " listings.example/17.2.0 (hybrid) build/544" }

        binding.webView.webViewClient = AppWebViewClient(this, splashScreen)
        binding.webView.webChromeClient = StartWebChromeClient(this)

        binding.webView.setDownloadListener(DownloadHandler(this))

        val webBridge = WebBridge(this, binding.webView)
        // Page scripts reach the bridge as window.Android, and only its methods annotated with
        // JavascriptInterface are callable.
        binding.webView.addJavascriptInterface(webBridge, "Android")

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        var url = INotificationPreferences.defaultUrl()

        // Open deep links to our own https hosts instead of the default page
        intent.data?.let { data ->
            val host = data.host
            // The host must end with the dot-prefixed domain suffix, so the bare apex domain does
            // not match. An http link or a foreign host leaves the default URL in place.
            if (host != null && host.endsWith(".listings.example") && data.scheme == "https") {
                url = intent.data.toString()
            }
        }

        // Returning false releases the splash screen at once instead of holding it until the page
        // loads.
        splashScreen.setKeepOnScreenCondition { false }

        // When a user id is stored, this branch does not load the page itself: the URL goes in a
        // Ref to PendingUrlCallback, which setCookie invokes after the cookie write completes.
        if (DeviceInfo.readUserId(LocalApp.instance) != null && DeviceInfo.readUserId(LocalApp.instance).isNotEmpty()) {
            CookieManager.getInstance().setCookie(url, "deviceid=" + DeviceInfo.readUserId(LocalApp.instance) + "; path=/",
                PendingUrlCallback(this, Ref.ObjectRef<String>().also { it.element = url })
            )
            ClientFactory.userId = DeviceInfo.readUserId(LocalApp.instance)
        } else {
            loadUrlWithLocation(url)

            // The else branch loads first and then looks for a deviceid cookie left from an
            // earlier session.
            val cookie = CookieManager.getInstance().getCookie(url)

            if (cookie != null) {
                // For a cookie string "a=1; deviceid=xyz", splitting on ";" gives "a=1" and "
                // deviceid=xyz". Trimming the name matches "deviceid", and pair[1] yields "xyz".
                val cookies = cookie.split(";")
                for (i in cookies.indices) {
                    val pair = cookies[i].split("=").toTypedArray()
                    if (pair.isNotEmpty() && pair[0].trim() == "deviceid") {
                        val value = pair[1]
                        val app = LocalApp.instance
                        // A matching value is copied into DeviceInfo, ApiClient and ClientFactory;
                        // if several entries match, the last one wins.
                        DeviceInfo.advertisingId = value
                        val doInBackground = DelayedTask(app, 18, value)
                        // The task runs on a new background thread rather than on the main thread.
                        Thread(doInBackground).start()
                        ApiClient.userId = value
                        ClientFactory.userId = value
                    }
                }
            }
        }

        // -1 marks a preference that has never been written.
        val isReviewQuestionReceived = LocalApp.preferences.getLong("review_question", -1L) != -1L
        val hasAlreadyAsked = LocalApp.preferences.getLong("already_asked_for_review", -1L) != -1L
        if (isReviewQuestionReceived && !hasAlreadyAsked) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.Theme_App_AlertDialog)
            builder.setMessage(R.string.score_rating_desription)
            builder.setNegativeButton(R.string.score_rating_story_button_later, DialogClickHandler(1, this))
            builder.setPositiveButton(R.string.score_rating_story_button_rate, DialogClickHandler(0, this))
            val dialog: Dialog = builder.create()
            dialog.setCancelable(true)
            dialog.show()

            // The ask timestamp is stored as soon as the dialog is shown, whichever button is
            // pressed or if it is cancelled, so the prompt appears at most once.
            LocalApp.preferences.edit().putLong("already_asked_for_review", Date().time).apply()
        }

        // Registering with the activity as lifecycle owner removes the callback automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, StartBackCallback(this))
    }

    // Unregister the app update listener
    override fun onDestroy() {
        super.onDestroy()
        // This guard covers the early return in onCreate, where appUpdateManager was never
        // assigned.
        if (::appUpdateManager.isInitialized) {
            updateStateListener?.let { appUpdateManager.unregisterListener(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val pendingRequests = PermissionRequester.pendingRequests
        // The pending request is removed before dispatch, so a requester hears each result only
        // once. If its reference has been cleared, the result goes to super instead.
        val ref = pendingRequests.get(requestCode)
        if (ref != null) {
            pendingRequests.delete(requestCode)
            val requester = ref.get()
            if (requester != null && requestCode == requester.requestCode) {
                run check@{
                    // An empty result array means the request was interrupted, and it is treated
                    // as a denial.
                    if (grantResults.isEmpty()) {
                        requester.callback.onPermissionsDenied()
                        return@check
                    }
                    // A single denied permission reports denial; onPermissionsGranted runs only
                    // when every entry is granted.
                    for (i in permissions.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            requester.callback.onPermissionsDenied()
                            return@check
                        }
                    }
                    requester.callback.onPermissionsGranted()
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        // This runs whether or not a requester was found. Only the first grant result decides, and
        // retain=false means the WebView does not remember the decision for that origin.
        if (requestCode == locationPermissionRequestCode) {
            val allowed = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            geolocationCallback?.invoke(geolocationOrigin, allowed, false)
            geolocationCallback = null
            geolocationOrigin = null
        }
        // Every permission result resends the device state, whatever request code it carried.
        sendDeviceState()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing saved bundle is replaced by an empty one, so restoreState always gets a
        // non-null argument.
        val webViewState = savedInstanceState.getBundle("webViewState") ?: Bundle()
        binding.webView.restoreState(webViewState)
        savedInstanceState.putBundle("webViewState", webViewState)
    }

    override fun onResume() {
        super.onResume()

        val fineLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)

        // The same both-permissions rule as in loadUrlWithLocation applies here.
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            val locationTask = fusedLocationClient.lastLocation
            locationTask.addOnSuccessListener { location ->
                ResultHandler(1, this).invoke(location)
                if (location != null) {
                    // Latitude and longitude are sent as quoted strings inside the event detail,
                    // and only when a location is cached.
                    binding.webView.evaluateJavascript(
                        "document.dispatchEvent(new CustomEvent('getDeviceCoordinates',{detail:{coordinates:{latitude:'${location.latitude}',longitude:'${location.longitude}'}}}));",
                        null
                    )
                }
            }
        } else {
            // Without location permission, the coordinates stored under pref_location are removed,
            // so none remain after access is withdrawn.
            val sharedPref = getSharedPreferences("pref_location", Context.MODE_PRIVATE)
            with (sharedPref.edit()) {
                remove("pref_coordinates")
                apply()
            }
        }

        val url = binding.webView.url
        // Device state is pushed on resume only while the settings page is shown, for example
        // after returning from system permission screens.
        if (url != null && url.endsWith("/appsettings")) {
            sendDeviceState()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val webViewState = Bundle()
        // Called only after onCreate succeeded, since it dereferences binding.
        binding.webView.saveState(webViewState)
        outState.putBundle("webViewState", webViewState)
    }


    /**
     * Listen to Caller ID events so we know when to update the web UI.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // All four caller-ID actions lead to the same full state refresh; the intent's action
            // is not inspected.
            sendDeviceState()
        }
    }

    override fun onStart() {
        super.onStart()

        // Register Caller ID sync broadcast receiver
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("caller_ids_cleared"))
        // One receiver is registered once per action, and the single unregister call in onStop
        // removes all four filters.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("caller_ids_downloaded"))
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("caller_ids_started"))
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("caller_ids_failed"))
    }

    override fun onStop() {
        super.onStop()
        // Broadcasts sent while the activity is stopped are not received; the next onResume on the
        // settings page sends fresh state instead.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
    }
}
