package runnables

import android.app.Activity
import android.content.Intent
import ch.local.android.activities.StartActivity

/**
 * kind 8: the splash screen goes on to the start screen; kind 9: back with nothing left to go
 * back to in the web app closes the activity.
 */
class ActivityRunnable(val kind: Int, val activity: Activity) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                activity.startActivity(Intent(activity, StartActivity::class.java))
                activity.finish()
            }
            9 -> activity.finish()
        }
    }
}
