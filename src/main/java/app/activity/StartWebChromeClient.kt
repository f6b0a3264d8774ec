package app.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.PermissionRequester
import support.PermissionRequestAction

/**
 * Opens link targets outside the WebView and only hands back a new WebView when the touch point
 * carries no URL.
 */
class StartWebChromeClient(val activity: StartActivity) : WebChromeClient() {
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val result = view!!.hitTestResult
        val newWebViewUrl = result.extra
        if (newWebViewUrl == null) {
            // No URL under the touch point: hand a new WebView back through the transport message.
            val newWebView = WebView(activity)
            val settings = newWebView.settings
            settings.javaScriptEnabled = true
            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
            resultMsg.sendToTarget()
            // Returning true tells the WebView a window was supplied through the transport
            // message.
            return true
        } else if (result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
        // Image inside a link: ask the WebView for the link's URL.
        {
            val handler = Handler()
            val messageAnker = handler.obtainMessage()
            activity.binding.webView.requestFocusNodeHref(messageAnker)
            val url = messageAnker.data.getString("url")
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link.
            }
        }
        // all other links recognized by Android, let the OS handle it.
        else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newWebViewUrl)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link.
            }
        }
        // The default WebChromeClient returns false here, so no new window is created once the URL
        // has gone to an outside activity.
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        val mPermissionRequester = PermissionRequester(
            activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // start checkings
        mPermissionRequester.requestPermissions(
            PermissionRequestAction(activity, origin, callback, 9)
        )
    }
}
