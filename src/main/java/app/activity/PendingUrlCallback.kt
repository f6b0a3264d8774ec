/*
 * Receives a JavaScript boolean result and loads the URL currently held in the shared reference
 * with location only when it is true; false or null does nothing.
 */
package app.activity

import android.webkit.ValueCallback
import ch.local.android.activities.StartActivity
import kotlin.jvm.internal.Ref

class PendingUrlCallback(val activity: StartActivity, val callback: Ref.ObjectRef<String>) : ValueCallback<Boolean?> {
    override fun onReceiveValue(value: Boolean?) {
        if (value == true) {
            activity.loadUrlWithLocation(callback.element)
        }
    }
}
