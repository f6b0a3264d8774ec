/*
 * Routes back presses for StartActivity to WebView history, then to clearing
 * StartActivity.isVisible, and finally to ActivityRunnable(9) on the UI thread.
 */
package app.activity

import androidx.activity.OnBackPressedCallback
import ch.local.android.activities.StartActivity
import runnables.ActivityRunnable

class StartBackCallback(val activity: StartActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.binding.webView.canGoBack() && activity.isActive && activity.isReady) {
            activity.binding.webView.goBack()
        } else if (activity.isActive && activity.isReady && StartActivity.shouldRequestLocation || StartActivity.isVisible) {
            StartActivity.isVisible = false
        } else {
            activity.runOnUiThread(ActivityRunnable(9, activity))
        }
    }
}
