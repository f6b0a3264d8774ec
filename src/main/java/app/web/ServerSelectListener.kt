/*
 * Handles a tap in the server chooser. Choosing Staging or Production switches ServerConfig, saves
 * the choice as the Staging preference, posts BridgeTask with action 1 or 2 to the UI thread, and
 * dismisses the dialog held in dialogRef.
 */
package app.web

import android.app.AlertDialog
import android.content.DialogInterface
import ch.local.android.LocalApp
import kotlin.jvm.internal.Ref

internal class ServerSelectListener(
    private val options: Array<String>,
    private val bridge: WebBridge,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val selected = options[which]
        val actionId = if (selected == "Staging") {
            ServerConfig.setEnvironment("Staging")
            LocalApp.preferences.edit().putBoolean("Staging", true).apply()
            1
        } else if (selected == "Production") {
            ServerConfig.setEnvironment("Production")
            LocalApp.preferences.edit().putBoolean("Staging", false).apply()
            2
        } else return
        bridge.activity.runOnUiThread(BridgeTask(bridge, actionId))
        dialogRef.element?.dismiss()
    }
}
