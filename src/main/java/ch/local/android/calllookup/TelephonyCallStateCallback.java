/*
 * TelephonyCallback form of the call-state hook for one IncomingCallHUDService, available from API
 * 31; dismissHud unregisters it.
 */
package ch.local.android.calllookup;

import android.telephony.TelephonyCallback;

public final class TelephonyCallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final IncomingCallHUDService service;

    public TelephonyCallStateCallback(IncomingCallHUDService incomingCallHUDService) {
        this.service = incomingCallHUDService;
    }

    @Override // android.telephony.TelephonyCallback.CallStateListener
    public final void onCallStateChanged(int state) {
        // Answered (2, off-hook) and ended (0, idle) calls trigger a HudUpdate with null for the
        // service, while ringing (1) does nothing.
        if (state == 2 || state == 0) {
            new HudUpdate(this.service, null);
        }
    }
}
