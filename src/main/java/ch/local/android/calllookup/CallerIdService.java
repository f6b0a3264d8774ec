package ch.local.android.calllookup;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telephony.TelephonyManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Caller ID while the app holds the call-screening role: the host hands each incoming call here
 * (IncomingCallReceiver then steps aside). The call is let through unchanged; the number is looked
 * up as LookupRunner does and the result shown in the overlay through CallerIdLookupContinuation.
 */
public final class CallerIdService extends CallScreeningService {
    @Override
    public void onScreenCall(Call.Details details) {
        respondToCall(details, new CallResponse.Builder().build());
        Uri handle = details.getHandle();
        if (handle == null || details.getCallDirection() != Call.Details.DIRECTION_INCOMING) {
            return;
        }
        String number = handle.getSchemeSpecificPart();
        LookupRunner runner = new LookupRunner(this, new PhoneNumber(number), TelephonyManager.EXTRA_STATE_RINGING);
        new Thread(() -> {
            PhoneLookupResult result = runner.lookup(number);
            if (!result.isEmpty()) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new CallerIdLookupContinuation(this, result, null));
            }
        }).start();
    }
}
