package app.tasks

import android.content.Context
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.DeviceInfo

/**
 * kind 10 runs the JavaScript value in StartActivity's WebView; kind 18 stores the value as the
 * device's user id.
 */
class DelayedTask(val target: Any, val kind: Int, val value: String) : Runnable {
    override fun run() {
        when (kind) {
            10 -> (target as StartActivity).binding.webView.evaluateJavascript(value, null)
            18 -> DeviceInfo.writeUserId(target as Context, value)
        }
    }
}
