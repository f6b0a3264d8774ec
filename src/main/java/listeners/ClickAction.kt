package listeners

import android.view.View
import ch.local.android.calllookup.IncomingCallHUDService

/** kind 5: the caller overlay's close button takes the overlay down. */
class ClickAction(val kind: Int, val service: IncomingCallHUDService) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> service.dismissHud()
        }
    }
}
