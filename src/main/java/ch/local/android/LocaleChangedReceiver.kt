/*
 * On a locale change broadcast, asks the shortcuts helper to refresh its shortcuts; other actions
 * or a null helper do nothing.
 */
package ch.local.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocaleChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action) {
            StaticServices.getInstance().shortcutsHelper?.refreshShortcuts(true)
        }
    }
}
