/*
 * Older PhoneStateListener form of the call-state hook for one IncomingCallHUDService.
 */
package ch.local.android.calllookup;

import android.telephony.PhoneStateListener;

public final class PhoneCallStateListener extends PhoneStateListener {
    public final IncomingCallHUDService service;

    public PhoneCallStateListener(IncomingCallHUDService incomingCallHUDService) {
        this.service = incomingCallHUDService;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // In TelephonyManager's constants, 2 is off-hook and 0 is idle: once a call is answered or
        // ends, a HudUpdate with null is made for the service, while ringing (1) is ignored.
        if (state == 2 || state == 0) {
            new HudUpdate(this.service, null);
        }
    }
}
