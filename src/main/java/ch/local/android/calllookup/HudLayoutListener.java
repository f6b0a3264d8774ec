package ch.local.android.calllookup;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.ViewTreeObserver;

/**
 * Once the overlay is laid out, follows the call state so the overlay goes away when the call is
 * answered or ended: TelephonyCallStateCallback from API 31, PhoneCallStateListener before.
 */
final class HudLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final IncomingCallHUDService service;

    HudLayoutListener(IncomingCallHUDService service) {
        this.service = service;
    }

    @Override
    public void onGlobalLayout() {
        service.binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        service.telephonyManager = telephonyManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            service.telephonyCallback = new TelephonyCallStateCallback(service);
            telephonyManager.registerTelephonyCallback(service.getMainExecutor(), service.telephonyCallback);
        } else {
            telephonyManager.listen(new PhoneCallStateListener(service), PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
}
