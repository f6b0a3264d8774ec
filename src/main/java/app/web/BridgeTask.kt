package app.web

import app.settings.INotificationPreferences
import ch.local.android.utilities.DeviceInfo

/**
 * UI-thread work of the bridge: kind 0 hands the page the caller-ID support link through the
 * event 'getCallerIdSupportLink'; kinds 1 (Staging) and 2 (Production) reload the start page of
 * the environment just chosen.
 */
internal class BridgeTask(val bridge: WebBridge, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val link = INotificationPreferences.defaultUrl() + DeviceInfo.getLanguageCode() + "/callerid-support"
                bridge.webView.evaluateJavascript(
                    "document.dispatchEvent(new CustomEvent('getCallerIdSupportLink',{detail:{link:'$link'}}));", null
                )
            }
            else -> bridge.webView.loadUrl(INotificationPreferences.defaultUrl())
        }
    }
}
