package ch.local.android.calllookup;

import android.content.Context;
import android.telephony.TelephonyManager;

import ch.local.android.LocalApp;

/**
 * One phone-state change from IncomingCallReceiver, run off the receiver's thread through
 * LookupRunner. The runner is built where the task is created, so its handler (and CallNotifier)
 * runs on the creating looper thread.
 */
public final class IncomingCallTask implements Runnable {
    private final LookupRunner runner;

    public IncomingCallTask(Context context, PhoneNumber phoneNumber, String state) {
        this.runner = new LookupRunner(context, phoneNumber, state);
    }

    @Override
    public void run() {
        this.runner.run();
    }

    /** Looks up a ringing number (DeferredTask mode 0). */
    public static void lookupNumber(String number) {
        new IncomingCallTask(LocalApp.getInstance(), new PhoneNumber(number), TelephonyManager.EXTRA_STATE_RINGING).run();
    }
}
