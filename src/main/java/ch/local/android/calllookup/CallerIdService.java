package ch.local.android.calllookup;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telephony.TelephonyManager;

import ch.local.android.LocalApp;
import ch.local.android.utilities.LookupUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Caller ID while the app holds the call-screening role: the host hands each incoming call here
 * (IncomingCallReceiver then steps aside). As in LookupRunner, a caller in the contacts is let through
 * without lookup, any other number looked up, the call
 * answered (a verified-spam caller silenced when muting is on, as CallNotifier decides, every other
 * call let through) and the result shown in the overlay through CallerIdLookupContinuation.
 */
public final class CallerIdService extends CallScreeningService {
    @Override
    public void onScreenCall(Call.Details details) {
        Uri handle = details.getHandle();
        if (handle == null || details.getCallDirection() != Call.Details.DIRECTION_INCOMING) {
            respondToCall(details, new CallResponse.Builder().build());
            return;
        }
        String number = handle.getSchemeSpecificPart();
        LookupRunner runner = new LookupRunner(this, new PhoneNumber(number), TelephonyManager.EXTRA_STATE_RINGING);
        new Thread(() -> {
            if (new LookupUtils(this).isStoredInContacts(new PhoneNumber(number).getNumber())) {
                respondToCall(details, new CallResponse.Builder().build());
                return;
            }
            PhoneLookupResult result = runner.lookup(number);
            boolean silence = result.getCallType() == PhoneLookupResult.CallType.VerifiedSpam
                    && LocalApp.getSharedPreferences().getBoolean("pref_mute_telemarketing", false);
            respondToCall(details, new CallResponse.Builder().setSilenceCall(silence).build());
            if (!result.isEmpty()) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new CallerIdLookupContinuation(this, result, null));
            }
        }).start();
    }
}
