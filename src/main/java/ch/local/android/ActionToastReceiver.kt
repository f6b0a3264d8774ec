/*
 * Displays each received broadcast's action string, unchanged, as a long toast on the receiving
 * context.
 */
package ch.local.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class ActionToastReceiver : BroadcastReceiver() {
    public override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, intent.action, Toast.LENGTH_LONG).show()
    }
}
