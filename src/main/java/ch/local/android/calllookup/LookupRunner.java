/*
 * Handles one phone-state event for caller identification. On a ringing state it looks up a number
 * that is new and not in the contacts, then hands a non-empty result to CallNotifier. On any other
 * state it clears the stored call data and lets CallNotifier clean up. The last ringing number is
 * kept through LookupUtils, so repeated ringing events for one call are looked up once.
 * CallNotifier itself always runs on the handler's thread.
 */
package ch.local.android.calllookup;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.telephony.TelephonyManager;

import app.network.ApiClient;
import app.util.CallerInfoLookup;
import app.web.ServerConfig;
import ch.local.android.callidentifier.entity.CallerInfoEntity;
import ch.local.android.backend.api.CallerInfo;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.LookupUtils;
import ch.local.android.utilities.Utilities;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LookupRunner implements Runnable {

    private static final String TAG = Utilities.getLogName(LookupRunner.class);
    private final Context context;
    private final PhoneNumber phoneNumber;
    private final String state;
    private final Handler handler;


    public LookupRunner(Context context, PhoneNumber phoneNumber, String state) {
        this.context = context.getApplicationContext();
        this.phoneNumber = phoneNumber;
        this.state = state;
        // The Handler binds to the Looper of the thread that constructs the runner. That thread
        // must have a Looper, and CallNotifier later runs on it.
        this.handler = new Handler();
    }


    @Override
    public void run() {
        LookupUtils lookupUtils = new LookupUtils(this.context);
        String storedPhoneNumber = lookupUtils.getLastIncomingCallPhoneNumber();

        if (TelephonyManager.EXTRA_STATE_RINGING.equals(this.state)) {
            // Compares raw numbers, so the same number written differently counts as a new call.
            if (!this.phoneNumber.getRawNumber().equals(storedPhoneNumber)) {
                // the rawnumber to lookup is new, otherwise just ignore it
                Log.d(TAG, "Get new call:" + this.phoneNumber.getRawNumber());

                // A contact's number is not stored as the last number, so each further ringing
                // event for it repeats the contact check.
                if (lookupUtils.isStoredInContacts(phoneNumber.getNumber())) {
                    return;
                }

                // Stored before the network request, so a ringing event that arrives during the
                // lookup is ignored.
                lookupUtils.storeIncomingCallPhoneNumber(this.phoneNumber.getRawNumber());
                // The trace covers the whole lookup, the local store and the HTTP request alike.
                Trace networkTrace = FirebasePerformance.getInstance().newTrace("call_lookup");
                networkTrace.start();
                PhoneLookupResult result = lookup(this.phoneNumber.getRawNumber());
                networkTrace.stop();
                if (result != null && !result.isEmpty()) {
                    callNotifier(result);
                }
            }
        } else {
            lookupUtils.cleanupIncomingCallPreferences();
            // A null result tells CallNotifier to remove its UI and restore the sound setting.
            callNotifier(null);
        }
    }

    /**
     * Do the actual lookup. First the local call identifier is asked. If a result is found,
     * an asynchronous lookup in extapi is started as well and the local result returned.
     * Else the extapi is asked and the result returned.
     *
     * @param rawNumber
     */
    public PhoneLookupResult lookup(String rawNumber) {
        // The local store gets digits only: "+1 (555) 010-0000" becomes "15550100000". The remote
        // request keeps the raw form.
        CallerInfoEntity callerInfoEntity = CallerInfoLookup.lookupCallerInfo(null, rawNumber.replaceAll("\\D", ""));
        if (callerInfoEntity != null) {
            // The background request's result is discarded here. Only the request itself, plus its
            // logging and tracking on failure, takes place.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> getDataFromExtApi(rawNumber));
            return new PhoneLookupResult(new CallerInfo(callerInfoEntity.getNumber(), callerInfoEntity.getName(), callerInfoEntity.getCategory(), callerInfoEntity.getAddress(), callerInfoEntity.getEmoji(), callerInfoEntity.getType(), callerInfoEntity.getAction()), rawNumber, true);
        }
        // getDataFromExtApi may return null, and that null goes into the PhoneLookupResult as is.
        return new PhoneLookupResult(getDataFromExtApi(rawNumber), new PhoneNumber(rawNumber));
    }

    /**
     * @param rawNumber the number to lookup in the extapi
     * @return the response body or null if the request failed
     */
    private String getDataFromExtApi(String rawNumber) {
        // limit=1 asks for a single match. The number is URL-encoded so characters such as "+" and
        // spaces survive in the query.
        StringBuilder url = new StringBuilder(ServerConfig.activeEndpoint.getBaseUrl() + "en/v1/phonelookup/?limit=1&q=");
        url.append(Uri.encode(rawNumber));
        OkHttpClient client = new ApiClient().client;
        try {
            Request request = new Request.Builder()
                    .url(url.toString())
                    .build();
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            // The body is returned whatever the HTTP status, so error bodies reach
            // PhoneLookupResult too.
            return response.body().string();
        } catch (Throwable e) {
            // Any Throwable, Errors included, is logged and tracked with the URL, and the method
            // then returns null.
            Log.e(TAG, "getDataFromExtApi failed", e);
            LocalTracker.trackException("PhoneLookup", url.toString(), e);
        }
        return null;
    }


    /**
     * Posts the feedback for the call to the handler
     * @param phoneLookupResult  incoming call data to be displayed
     */
    private void callNotifier(PhoneLookupResult phoneLookupResult) {
        // Null still passes through to trigger cleanup. Only non-null results that are empty are
        // dropped.
        if (phoneLookupResult != null && phoneLookupResult.isEmpty()) {
            Log.d(TAG, "early exit");
            return;
        }
        this.handler.post(() -> new CallNotifier(this.context, phoneLookupResult));
    }


}
