/*
 * Only kind 1 opens the dialer, prefilled with the recent call's number as a tel: URI, and only
 * when that number is present. Every kind then dismisses the dialog.
 */
package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import ch.local.android.fragments.RecentCallDialog

/** The recent-call dialog's buttons: 0 close, 1 call the number back, 2 cancel. */
class DialogClickListener(val dialog: RecentCallDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) {
            dialog.recentCall?.number?.let {
                dialog.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null)))
            }
        }
        dialog.dismiss()
    }
}
