package listeners

import android.app.Activity
import android.view.View

/** kind 3: the recent-call screen's action button closes the screen. */
class CallButtonListener(val kind: Int, val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> activity.finish()
        }
    }
}
