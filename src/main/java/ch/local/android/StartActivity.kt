/*
 * Hosts the app's web front end in a WebView and connects it to native features. onCreate
 * configures the WebView and decides per link whether it loads inside or goes to another app
 * through launchIntent. It then picks the start URL, sets or reads a deviceid cookie, and loads
 * the page once any last-location lookup has finished. Native state reaches the page as DOM events
 * run through evaluateJavascript: sendDeviceState after permission or setting changes, and
 * sendDataToRecentCallPage with call data from the view model. While the activity is started,
 * local caller-id broadcasts are shown as toasts.
 */
package ch.local.android

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ch.local.android.callidentifier.CallerIdsSyncWorker
import ch.local.android.location.LocationPermissions

import com.google.android.gms.location.FusedLocationProviderClient

import databinding.ActivityStartBinding

import datasource.DataSource

import java.util.Date
import java.util.LinkedHashMap

import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import util.InternalDomains
import util.MuteTelemarketing
import util.PermissionHelper
import util.UserIdStorage.readUserId
import util.UserIdStorage.writeUserId

import viewmodel.StartViewModel

import web.WebAppInterface

class StartActivity : AppCompatActivity() {

    private var viewModel: StartViewModel? = null
    /**
     * Assigned in onCreate before loadStartPage runs, which reads it whenever location permission
     * is held.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var binding: ActivityStartBinding
    /**
     * One instance is registered for four actions in onStart, so the single unregisterReceiver
     * call in onStop removes all of them.
     */
    private val toastReceiver = ActionToastReceiver()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        // Runs on every creation of the activity, including recreation after a configuration
        // change.
        CallerIdsSyncWorker.schedule()

        viewModel = ViewModelProvider(this).get(StartViewModel::class.java)
        viewModel?.let {
            // The view model outlives activity recreation, so an existing DataSource is kept and
            // only a first creation builds one.
            if (it.dataSource == null) {
                it.dataSource = DataSource(this)
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)
        binding.webView.settings.run {
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            domStorageEnabled = true
            // With multiple windows enabled, window.open and target=_blank reach onCreateWindow
            // below instead of replacing the current page.
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
        }
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().apply {
            setAcceptThirdPartyCookies(binding.webView, true)
        }
        binding.webView.settings.apply {
            // Compatibility mode lets some http subresources load inside https pages.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Servers receive an app tag and build number appended to the stock WebView user
            // agent.
            userAgentString += " directory.example/13.0.0 (hybrid) build/508"
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the WebView's own navigation; false lets it load the URL.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                // Hosts are judged by isInternalHost; a URL without a host, such as tel:, counts
                // as external.
                val isInternal = request?.url?.host?.let { host -> isInternalHost(host) } ?: false
                // External main-frame pages, non-https links and some services are opened outside the WebView
                if (!url.startsWith("tel:") && !url.startsWith("mailto:") && (!isInternal && request?.isForMainFrame == true || !url.startsWith("https")
                    || url.contains("://twitter")
                    || url.contains("://instagram")
                    || url.contains("google.com/maps"))
                ) {
                    // Because && binds tighter than ||, the test reads: neither tel: nor mailto:,
                    // and then an external main-frame page, a non-https scheme, or a twitter,
                    // instagram or maps link. So an http link opens outside even on an internal
                    // host, while an https main-frame link to an internal host falls through to
                    // the final else.
                    launchIntent(
                        "android.intent.action.VIEW", url
                    )
                } else if (url.contains("://facebook")) {
                    // Only URLs that failed the first test get here: https links on internal hosts
                    // or outside the main frame. The whole URL is appended after the app scheme
                    // prefix.
                    launchIntent(
                        "android.intent.action.VIEW", "fb://page/$url"
                    )
                } else if (url.contains("://linkedin")) {
                    launchIntent(
                        "android.intent.action.VIEW", "linkedin://profile/$url"
                    )
                } else if (url.startsWith("tel:")) {
                    // tel: and mailto: are excluded from the first test so they reach these
                    // branches; DIAL opens the dialer with the number filled in without calling.
                    launchIntent(
                        "android.intent.action.DIAL", url
                    )
                } else if (url.startsWith("mailto:")) {
                    launchIntent(
                        "android.intent.action.SENDTO", url
                    )
                } else {
                    return false
                }
                return true
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // A null hit-test extra, as with window.open from script, gets a fresh WebView. A
            // tapped link's URL in extra is instead sent to another app, and the default super
            // result creates no window.
            override fun onCreateWindow(
                view: WebView?, isDialog: Boolean, isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                val result: WebView.HitTestResult = view!!.hitTestResult
                val data = result.extra
                if (data == null) {
                    val newWebView = WebView(this@StartActivity)
                    val webSettings = newWebView.settings
                    webSettings.javaScriptEnabled = true

                    // The transport is how the WebView receives the new window: webView must be
                    // set before sendToTarget, and returning true confirms the window exists.
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                } else {
                    launchIntent(Intent.ACTION_VIEW, data)
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            // Location is granted only to https origins on internal hosts; retain=false keeps the
            // answer from being stored, so each later request is decided again. An http origin on
            // an internal host is refused because of its scheme.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                val originUri = origin?.let { Uri.parse(it) }
                val originHost = originUri?.host
                val allow = originUri?.scheme.equals("https", ignoreCase = true) &&
                        originHost != null && isInternalHost(originHost)
                callback?.invoke(origin, allow, false)
            }
        }
        // Every download start only asks for WRITE_EXTERNAL_STORAGE with request code 1; the
        // answer arrives in onRequestPermissionsResult, which then sends the device state.
        binding.webView.setDownloadListener { _, _, contentDisposition, _, _ ->
            contentDisposition.run {
                ActivityCompat.requestPermissions(
                    this@StartActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }
        // Page scripts reach this bridge as the global object Android.
        binding.webView.addJavascriptInterface(
            WebAppInterface(this, binding.webView), "Android"
        )
        fusedLocationClient = FusedLocationProviderClient(this)

        // The base URL is the default; intent data replaces it only when it is https on an
        // internal host, so an http deep link or one to another domain still opens the base URL.
        val baseUrl = getBaseUrl()
        var url = baseUrl
        intent.data?.let {
            val host = it.host
            if (it.scheme.equals("https", ignoreCase = true) && host != null && isInternalHost(host)) {
                url = it.toString()
            }
        }
        // With a stored id, the deviceid cookie is set first and the page loads only in
        // setCookie's completion callback, so the first request already carries it. Without an
        // expiry it is a session cookie.
        if (readUserId(LocalApp.getSharedApplication()) != null &&
            readUserId(LocalApp.getSharedApplication()).isNotEmpty()
        ) {
            val cookieString = "deviceid=" + readUserId(LocalApp.getSharedApplication()) + "; path=/"
            val cookieManager = CookieManager.getInstance()
            cookieManager.setCookie(url, cookieString) { loadStartPage(url) }
        } else {
            // Without a stored id the page loads, and any deviceid cookie already held for the URL
            // is copied into storage, so later launches take the branch above.
            loadStartPage(url)

            // Fetch cookies from the WebView
            val cookieManager = CookieManager.getInstance()
            val cookies = cookieManager.getCookie(url)

            // Parse cookies to find deviceid
            cookies?.let {
                // Splits "name=value; name=value" on ';' and each pair on '=', trimming only the
                // name. For "x=1; deviceid=abc" the second pair's name trims to deviceid and "abc"
                // is stored.
                val cookieArray = it.split(";").toTypedArray()
                for (cookie in cookieArray) {
                    val parts = cookie.split("=").toTypedArray()
                    if (parts.isNotEmpty() && parts[0].trim() == "deviceid") {
                        writeUserId(parts[1], LocalApp.getSharedApplication())
                    }
                }
            }

        }
        // The dialog appears only when review_question holds a value other than -1 and no earlier
        // ask is recorded. The ask time is stored right after show, whatever the answer, so it
        // appears once.
        if (LocalApp.getPreferences().getLong("review_question", -1) != -1L &&
            LocalApp.getPreferences().getLong("already_asked_for_review", -1) == -1L
        ) {
            val builder =
                AlertDialog.Builder(this, R.style.Theme_Material3_Light_Dialog_Alert).apply {
                    setMessage(R.string.question_review)
                    setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                    // Opens the store page for this package; with no store app installed,
                    // launchIntent shows a toast.
                    setPositiveButton(R.string.mobile_yes) { _, _ ->
                        launchIntent(
                            "android.intent.action.VIEW", "market://details?id=$packageName"
                        )
                    }
                }
            val dialog = builder.create()
            dialog.setCancelable(true)
            dialog.show()
            LocalApp.getPreferences().edit().putLong("already_asked_for_review", Date().time).apply()
        }
    }

    public override fun onStart() {
        super.onStart()

        // The four caller-id actions are received only between onStart and onStop; each arrives as
        // a toast showing the action name.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(toastReceiver, IntentFilter("caller_ids_cleared"))

        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(toastReceiver, IntentFilter("caller_ids_downloaded"))

        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(toastReceiver, IntentFilter("caller_ids_started"))

        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(toastReceiver, IntentFilter("caller_ids_failed"))
    }

    public override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(toastReceiver)
    }

    public override fun onResume() {
        super.onResume()
        // Coming back to a page whose URL contains /appsettings, for example from system settings,
        // refreshes its device state, since permissions or preferences may have changed meanwhile.
        findViewById<WebView>(R.id.webView).url?.let {
            if (it.contains("/appsettings")) {
                sendDeviceState()
            }
        }
    }

    /* A callback method invoked by the launched permission choosing activity. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> {
                // Request code 2 marks the mute-telemarketing launcher. The real enabled state is
                // read again from MuteTelemarketing and cached in preferences before
                // sendDeviceState reports it.
                run {
                    // the launcher to change the mute telemarketing permissions has finished
                    LocalApp.getPreferences().edit()
                        .putBoolean("pref_mute_telemarketing", MuteTelemarketing.isEnabled(this)).apply()
                    sendDeviceState()
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /* A callback method invoked by the launched permission choosing activity. */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {

        // PermissionHelper gets the first chance, and only results it does not handle go to super.
        // Device state is sent either way, so the page sees the outcome of every permission
        // dialog, including the storage request with code 1.
        if (!PermissionHelper.handlePermissionsResult(
                requestCode, permissions, grantResults
            )
        ) {

            super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        sendDeviceState()
    }

    /* Handling the back button being pressed 'onKeyDown' and calling the js */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks WebView history; with no history left the page receives
        // backButtonClicked instead. The key is consumed in both cases, so this press does not
        // finish the activity.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        val callJs =
                            "document.dispatchEvent(new Event('backButtonClicked'));"
                        runOnUiThread { binding.webView.evaluateJavascript(callJs, null) }
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * WebView history is kept in a nested bundle under webViewState; a missing entry restores from
     * an empty bundle.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        findViewById<WebView>(R.id.webView).saveState(bundle)
        outState.putBundle("webViewState", bundle)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val bundle = savedInstanceState.getBundle("webViewState") ?: Bundle()
        findViewById<WebView>(R.id.webView).restoreState(bundle)
        savedInstanceState.putBundle("webViewState", bundle)
    }

    // The first listed domain contained in the host decides whether the host is internal
    private fun isInternalHost(host: String): Boolean {
        val domain = InternalDomains.domains.firstOrNull { host.contains(it) }
        return if (domain == null) {
            false
        } else if (domain.startsWith('.')) {
            host.endsWith(domain)
        } else {
            host == domain
        }
    }

    /**
     * Headers stay empty. With location permission, loading waits until the last-location task
     * succeeds or fails; otherwise the page loads at once.
     */
    private fun loadStartPage(url: String) {
        val headers: MutableMap<String, String> = LinkedHashMap()
        if (LocationPermissions.hasPermission(this)) {
            val locationTask = fusedLocationClient.lastLocation
            locationTask.addOnSuccessListener { _ -> binding.webView.loadUrl(url, headers) }
            locationTask.addOnFailureListener { binding.webView.loadUrl(url, headers) }
        } else {
            binding.webView.loadUrl(url, headers)
        }
    }

    /* Sending device information over javascript function */
    fun sendDeviceState() {
        // Unset preferences read as false, and Kotlin prints Booleans as true or false, which are
        // valid JS literals. With all unset the detail begins {caller_id_setting_enable: false,
        // ...}. permission_page carries PermissionHelper's hasPermissions result for the three
        // phone and contacts permissions.
        val callJs = "document.dispatchEvent(new CustomEvent('getDeviceState',{detail:{" +
                "caller_id_setting_enable: " + LocalApp.getPreferences().getBoolean(
            "lookup_service_enabled", false
        ) +
                ",caller_id_setting_show_popup: " + LocalApp.getPreferences().getBoolean(
            "show_unknown_numbers", false
        ) +
                ",caller_id_setting_mutetelemarketing: " + LocalApp.getPreferences().getBoolean(
            "pref_mute_telemarketing", false
        ) +
                ",permission_page: " + PermissionHelper(
            this, arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS
            )
        ).hasPermissions() + "}}));"
        // Evaluation is posted to the UI thread, so callers on other threads can use this method.
        runOnUiThread { binding.webView.evaluateJavascript(callJs, null) }
    }

    /**
     * Sends the recent call data to the web page through JS.
     */
    suspend fun sendDataToRecentCallPage() {
        // The JSON is built on the IO dispatcher and awaited before the event is sent; with a null
        // view model the result is null and the page gets the text "null".
        val data = GlobalScope.async(Dispatchers.IO) {
            viewModel?.loadRecentCallsJson(this@StartActivity)
        }.await()
        // JSONObject.quote turns the JSON into a quoted JS string, so the event's detail is a
        // string the page must parse, not an object.
        val callJs = "document.dispatchEvent(new CustomEvent('jsonReceived', { detail: ${JSONObject.quote(data.toString())} }));"
        runOnUiThread { binding.webView.evaluateJavascript(callJs, null) }
    }

    /**
     * The action may be null. A missing handler app or a SecurityException each become a long
     * toast instead of a crash; any other exception propagates to the caller.
     */
    fun launchIntent(actionIntent: String?, url: String) {
        val intent = Intent(actionIntent, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_LONG).show()
        } catch (e: SecurityException) {
            Toast.makeText(this, R.string.update_apps_message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * The Staging preference, false when unset, switches to the beta host; as a companion
         * function it needs no activity instance.
         */
        fun getBaseUrl(): String {
            return if (LocalApp.getPreferences().getBoolean("Staging", false)) {
                "https://www.beta.directory.example"
            } else {
                "https://www.directory.example"
            }
        }
    }
}
