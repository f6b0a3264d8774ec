package runnables

import android.app.Activity

/** kind 9: back with nothing left to go back to in the web app closes the activity. */
class ActivityRunnable(val kind: Int, val activity: Activity) : Runnable {
    override fun run() {
        when (kind) {
            9 -> activity.finish()
        }
    }
}
