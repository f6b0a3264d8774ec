package ch.local.android.calllookup;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Hands a lookup result to the caller overlay: a result starts IncomingCallHUDService with it in
 * the foreground; null sends the overlay its STOP (takes down an overlay already shown).
 */
public final class HudUpdate {
    public HudUpdate(Context context, PhoneLookupResult result) {
        if (result == null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ch.local.android.IncomingCallHUDService.STOP"));
            return;
        }
        Intent intent = new Intent(context, IncomingCallHUDService.class);
        intent.putExtra("PhoneLookupResult", result);
        ContextCompat.startForegroundService(context, intent);
    }
}
