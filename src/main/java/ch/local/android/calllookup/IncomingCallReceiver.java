/*
 * Broadcast receiver for phone state changes that starts a lookup of the incoming number. It acts
 * only when the "lookup_service_enabled" preference is true. On Android 10 and later it stops and
 * records a ScreeningRoleHeldException when RoleUtils reports the role as held. Otherwise the
 * number and call state from the extras go to an IncomingCallTask.
 */
package ch.local.android.calllookup;

import errors.ScreeningRoleHeldException;

import app.web.RoleUtils;

import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import ch.local.android.LocalApp;

import crashreport.CrashReporter;

public class IncomingCallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (LocalApp.preferences.getBoolean("lookup_service_enabled", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && RoleUtils.isRoleHeld((RoleManager) context.getSystemService(Context.ROLE_SERVICE))) {
                CrashReporter.getInstance().recordException(new ScreeningRoleHeldException());
                return;
            }
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                String string = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                if (!TextUtils.isEmpty(string)) {
                    // onReceive runs on the main thread, so the lookup runs on a new thread; a
                    // missing or empty number starts nothing.
                    new Thread(new IncomingCallTask(context, new PhoneNumber(string), extras.getString(TelephonyManager.EXTRA_STATE))).start();
                }
            }
        }
    }
}
