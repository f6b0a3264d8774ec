/*
 * Helpers for checking network reachability and for two outbound calls to the external API host.
 * The synchronous path runs from deleteCall, which checks connectivity, to post, which sends a PUT
 * and reports whether the server answered 200. offerViewed instead builds a tracking URL from
 * shared static state (the user id in ClientFactory and MainActivity's current location) and fires
 * an asynchronous POST whose outcome is only logged.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ch.local.android.Config;
import ch.local.android.LocalApp;
import ch.local.android.MainActivity;
import ch.local.android.backend.ClientFactory;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MBAUtils {
    private static final String TAG = Utilities.getLogName(MBAUtils.class);
    private static final String OFFER_VIEWED_URLPATH = "/mba/offerview/";

    /**
     * When the application context is null the check is skipped and the device counts as
     * connected, so callers still go on to try their request.
     */
    public static boolean isConnected() {
        Context context = LocalApp.getSharedApplication().getApplicationContext();
        return context == null || isConnected(context);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which maps to false;
        // a network that is still connecting already counts as connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            return info.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Sends data as the body of a PUT to the host plus urlpath, with the required query params
     * appended, and returns true only for status 200, so 201 or 204 also yield false. Connection
     * and write errors propagate as IOException to the caller.
     */
    private static boolean post(String data, String urlpath) throws IOException {
        boolean result = false;

        String query = Utilities.appendRequiredQueryParamsForQueryString(null);

        String url = Config.EXTAPI_HOST + urlpath + "?" + query;
        HttpURLConnection connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("PUT");
            // The writer uses the platform default charset; closing it in finally flushes the body
            // before the response code is read.
            OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
            try {
                wr.write(data);
            } finally {
                wr.close();
            }

            int urlResponse = connection.getResponseCode();
            if (urlResponse == 200) {
                result = true;
            }
        } finally {
            connection.disconnect();
        }

        return result;
    }

    /**
     * Returns false without any request when offline, and turns any exception thrown by post into
     * a logged false.
     */
    public static boolean deleteCall(Context context, String data, String urlpath) {
        try {
            if (isConnected()) {
                return post(data, urlpath);
            }
        }
        catch (Exception e) {
            Log.e("PhoneBook", "Exception happened when doing a put request", e);
        }
        return false;
    }

    /**
     * Uses the stored user id for both user and device_id, e.g. id abc gives
     * user=abc&device_id=abc; returns null when no id is stored.
     */
    public static String getQueryParamsForMBA(Context context) {
        String deviceId = Utilities.readUserId(context);
        if (!Utilities.isEmpty(deviceId)) {
            return "user=" + deviceId + "&device_id=" + deviceId;
        }
        return null;
    }

    public static void offerViewed (String offerId) {
        String url = Config.EXTAPI_HOST + Utilities.getLanguage() + OFFER_VIEWED_URLPATH + offerId
                +"?idiom=phone&platform=android&ver=9.5.6"
                +"&key=YOUR_API_KEY"
                +"&user=" + ClientFactory.userId;

        // Latitude goes into location_x and longitude into location_y; without a known location
        // both parameters are left out.
        if (MainActivity.currentLocation != null) {
            url += "&location_x=" + MainActivity.currentLocation.getLatitude();
            url += "&location_y=" + MainActivity.currentLocation.getLongitude();
        }

        // OkHttp requires a body for POST, so an empty form body is sent.
        RequestBody formBody = new FormBody.Builder().build();

        Request offerViewRequest = new Request.Builder()
                .url(url)
                .method("POST",formBody)
                .build();

        OkHttpClient client = ClientFactory.getInstance().getTrackingClient();
        Call call = client.newCall(offerViewRequest);
        // The call is enqueued asynchronously, so this method returns before the request
        // completes; transport failures reach Crashlytics, while non-success responses are only
        // logged.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                Crashlytics.logException(e);
            }

            @Override public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    try {
                        // The error body is wrapped in an exception so that its text appears in
                        // the log; reading the body can itself throw, hence the inner catch.
                        Log.e(TAG, "Failed to post offer view", new IllegalArgumentException(response.body().string()));
                    }
                    catch (Exception e) {
                        Log.e(TAG, "Failed to post offer view", e);
                    }
                }
                // Closing releases the connection in both the success and the failure branch.
                response.close();
            }
        });
    }
}
