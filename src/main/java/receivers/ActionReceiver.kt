package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.local.android.calllookup.IncomingCallHUDService

/** kind 4: the overlay's STOP broadcast (the call is over) takes the overlay down. */
class ActionReceiver(val kind: Int, val service: IncomingCallHUDService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            4 -> service.dismissHud()
        }
    }
}
