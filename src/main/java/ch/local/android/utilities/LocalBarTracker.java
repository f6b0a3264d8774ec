/*
 * Sends analytics hits built from server-supplied Analytics data, entering through
 * prepareAnalytics. Each call merges its dimensions into a static map shared by every later hit,
 * sends the event and then the screen view to Google Analytics, hands the Firebase part on, and
 * fires the tracking URLs asynchronously over OkHttp. Every hit also goes through remoteLog, which
 * copies it to Firestore when a preference is set. startupUri and referrerUri are read and cleared
 * by the next screen view.
 */
package ch.local.android.utilities;

import android.net.Uri;

import androidx.annotation.VisibleForTesting;

import ch.local.android.LocalApp;
import ch.local.android.MainActivity;
import ch.local.android.StaticServices;
import ch.local.android.analytics.GAParameters;
import ch.local.android.backend.ClientFactory;
import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.garnish.model.analytics.ga.Event;
import ch.local.android.garnish.model.analytics.ga.GoogleAnalytics;
import ch.local.android.garnish.model.analytics.ga.ScreenView;
import ch.local.android.location.LocationHelper;
import ch.local.android.model.resultlist.TrackingUrl;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * This class will take care about sending the Tracking Events to Google Analytics.
 */

public class LocalBarTracker {

    private static final String TAG = Utilities.getLogName(LocalBarTracker.class);

    /**
     * Reset in {@link #trackScreenView(String)}
     */
    public static Uri startupUri;
    /**
     * Used as campaign source only when startupUri has no gclid parameter; cleared with startupUri
     * after each screen view.
     */
    public static Uri referrerUri;

    /**
     * Keyed by dimension index and shared by every hit. Values stay until overwritten, and null
     * values are skipped when hits are built.
     */
    private static CustomDimensions customDimensions = new CustomDimensions();

    /**
     * Copies each entry, overwriting the same index; indexes absent from the argument keep their
     * old values.
     */
    public static void merge(CustomDimensions customDimensions) {
        for (Map.Entry<Integer, String> dimension : customDimensions.entrySet()) {
            LocalBarTracker.customDimensions.put(dimension.getKey(), dimension.getValue());
        }
    }

    /**
     * Returns null for an index that was never set or was set to null.
     */
    public static String getDimensionValue(CustomDimension customDimension) {
        return customDimensions.get(customDimension.getIndex());
    }


    /**
     * Takes the value each CustomDimension holds at call time, through CustomDimensions.merge.
     */
    public static void merge(CustomDimension[] customDimensions) {
        LocalBarTracker.customDimensions.merge(customDimensions);
    }

    /**
     * The hit goes to Google Analytics first; the remote copy is only a mirror and does not affect
     * the real send.
     */
    private static void send(Tracker tracker, Map<String, String> params) {
        tracker.send(params);
        remoteLog(tracker, params);
    }

    /**
     * Works on a copy so the hit map is not changed. The screen name is added from the tracker,
     * since setScreenName stores it there rather than in the hit, then the keys are sorted and
     * printed with readable names.
     */
    private static void niceLog(Tracker tracker, Map<String, String> params){
        Log.d("Analytics", "----------- (nicelog) new bar event -------------");
        Map<String, String> p = new HashMap<>(params);
        p.put("&cd", tracker.get("&cd"));
        List<String> keys = new ArrayList<>(p.keySet());
        Collections.sort(keys, GAParameters.getSorter());
        for(String key : keys){
            Log.d("Analytics", String.format("%s: %s", GAParameters.getTranslation(key), p.get(key)));
        }
    }

    /**
     * Returns early unless the remote logging preference is on, which defaults to false. The copy
     * adds the tracker's current screen name, as in niceLog, and is flattened into Param pairs
     * with the device's user id.
     */
    static void remoteLog(Tracker tracker, Map<String, String> params) {
        if(!LocalApp.getSharedPreferences().getBoolean("pref_enable_remote_logging", false)){
            return;
        }
        Map<String, String> p = new HashMap<>(params);
        p.put("&cd", tracker.get("&cd"));
        final LocalTracker.AnalyticsPreview preview = new LocalTracker.AnalyticsPreview();

        preview.deviceId = Utilities.readUserId(LocalApp.getSharedApplication());
        for(String key : p.keySet()) {
            LocalTracker.Param param = new LocalTracker.Param(key, p.get(key));
            preview.params.add(param);
        }

        firebaseLog(preview);
    }

    /**
     * Writes one Firestore document per hit to the "analytics" collection, holding the configured
     * device name (default "unknown"), the time in milliseconds and each non-null parameter.
     * Parameters are put last, so one named "device" or "timestamp" would replace those fields.
     * The listeners only log the result.
     */
    private static void firebaseLog(LocalTracker.AnalyticsPreview params){
        CollectionReference collectionReference = StaticServices.getInstance().getFirebaseDB().collection("analytics");
        Map<String, Object> data = new HashMap<>();
        data.put("device", LocalApp.getSharedPreferences().getString("remote_logging_name","unknown"));
        data.put("timestamp", System.currentTimeMillis());

        for(LocalTracker.Param p : params.params) {
            if (p.value != null) {
                data.put(p.key, p.value);
            }
        }

        collectionReference.add(data)
                .addOnSuccessListener(documentReference -> {
                    Log.d(TAG, "onSuccess() called with: documentReference = [" + documentReference + "]");

                })
                .addOnFailureListener(e -> {
                    Log.d(TAG, "onFailure() called with: e = [" + e + "]");
                });

    }

    /**
     * Builds an event hit carrying every non-null dimension in the shared map at this moment.
     */
    private static void trackEventWithDimensions(String category, String action, String label, long value) {
        Tracker tracker = LocalApp.getSharedApplication().getTracker();

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setAction(action);
        builder.setCategory(category);
        builder.setLabel(label);
        builder.setValue(value);
        for (Map.Entry<Integer, String> dimension : customDimensions.entrySet()) {
            if (dimension.getValue() != null) {
                builder.setCustomDimension(dimension.getKey(), dimension.getValue());
            }
        }
        send(tracker, builder.build());
    }

    /**
     * The screen name is set on the tracker itself, so later event hits carry it too, until the
     * next screen view replaces it.
     */
    private static void trackScreenView(String screenName) {
        Tracker tracker = LocalApp.getSharedApplication().getTracker();
        tracker.setScreenName(screenName);
        //update dimension page type
        CustomDimension.PageType.setValue(screenName);

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        for (Map.Entry<Integer, String> dimension : customDimensions.entrySet()) {
            if (dimension.getValue() != null) {
                builder.setCustomDimension(dimension.getKey(), dimension.getValue());
            }
        }
        builder.setCampaignParamsFromUrl(startupUri == null ? null : startupUri.toString());
        if ((startupUri == null || startupUri.getQueryParameter("gclid") == null) && referrerUri != null) {
            builder.set("&cs", referrerUri.getScheme() + "://" + referrerUri.getHost());
            builder.set("&cm", "deeplink");
        }
        // Cleared so only the first screen view after a start or deep link carries the
        // attribution.
        startupUri = null;
        referrerUri = null;
        send(tracker, builder.build());
    }

    /**
     * A null argument sends nothing. The order is Google Analytics, then Firebase, then the
     * tracking URLs.
     */
    public static void prepareAnalytics(Analytics analytics) {
        if (analytics != null) {
            trackGoogleAnalytics(analytics);
            LocalBarTrackerNew.INSTANCE.trackFirebase(analytics.getFirebaseAnalytics());
            Collection<TrackingUrl> trackingUrls = prepareTrackingUrls(analytics);
            callTrackingUrls(trackingUrls);
        }
    }

    /**
     * Converts the model's tracking URLs field by field; a null list gives an empty one.
     */
    private static List<TrackingUrl> prepareTrackingUrls(Analytics analytics) {
        List<TrackingUrl> trackingUrlList = new ArrayList<>();
        if (analytics.getTrackingUrls() != null) {
            for (ch.local.android.garnish.model.analytics.TrackingUrl trackingUrl : analytics.getTrackingUrls()) {
                TrackingUrl mappedTrackingUrl = new TrackingUrl();
                mappedTrackingUrl.method = trackingUrl.getMethod();
                mappedTrackingUrl.url = trackingUrl.getUrl();
                mappedTrackingUrl.sendAuth = trackingUrl.getSendAuth();
                trackingUrlList.add(mappedTrackingUrl);
            }
        }
        return trackingUrlList;
    }

    /**
     * Dimensions are merged before either hit is built, so both carry them. The event goes before
     * the screen view, so it still carries the previous screen name set on the tracker. A missing
     * event value is sent as 1.
     */
    private static void trackGoogleAnalytics(Analytics analytics) {
        GoogleAnalytics googleAnalytics = analytics.getGoogleAnalytics();
        if (googleAnalytics != null) {
            Map<Integer, String> dimensions = googleAnalytics.getDimensions();
            if (dimensions != null) {
                for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
                    customDimensions.put(entry.getKey(), entry.getValue());
                }
            }
            Event event = googleAnalytics.getEvent();
            if (event != null) {
                trackEventWithDimensions(event.getCategory(), event.getAction(), event.getLabel(), event.getValue() == null ? 1L : event.getValue());
            }
            ScreenView screenView = googleAnalytics.getScreenView();
            if (screenView != null) {
                trackScreenView(screenView.getName());
            }
        }
    }

    /**
     * Each URL has its placeholders filled, gets a request method and an optional auth header, and
     * is enqueued without waiting. Failures are logged and reported to Crashlytics; responses are
     * only logged.
     */
    static void callTrackingUrls(Collection<TrackingUrl> trackingUrls) {
        if (trackingUrls != null) {
            for (TrackingUrl trackingUrl : trackingUrls) {
                final String url = replaceVariablePlaceholders(trackingUrl.getUrl());
                Request.Builder builder = new Request.Builder().url(url);

                // Matching is case-sensitive. Any other method leaves the builder at OkHttp's
                // default GET; "post" sends an empty body typed "text/text".
                switch (trackingUrl.getMethod()) {
                    case "get":
                        builder = builder.get();
                        break;
                    case "post":
                        builder = builder.post(RequestBody.create(MediaType.parse("text/text"), new byte[]{}));
                        break;
                }

                if (trackingUrl.sendAuth) {
                    ClientFactory.addAuthHeader(builder);
                }

                FirebasePerfOkHttpClient.enqueue(ClientFactory.getInstance().getTrackingClient().newCall(builder.build()), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure() called with url: [" + call.request().url().toString() + "]");
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.d(TAG, "onResponse() called with: call = [" + call + "], response = " + response);
                    }
                });
            }
        }
    }

    /**
     * Both braces are encoded with UTF-8, which every Java platform supports, so the catch is not
     * expected to run. If it did, the URL would be returned without substitutions.
     */
    private static String replaceVariablePlaceholders(String url) {
        try {
            // Encoded braces around known placeholders such as "%7Btimestamp%7D" are turned back
            // into placeholders that can match; the rest of the URL is kept as it is. Inserted
            // values are not re-encoded.
            url = url.replaceAll("(?i)" + URLEncoder.encode("{", "utf-8") + "(timestamp|datetime|latlng|tracking_id)" + URLEncoder.encode("}", "utf-8"), "{$1}");
            // The "+" between date and time is a literal character. Locale.ROOT keeps the digits
            // ASCII, and the device's default time zone applies.
            String DATE_FORMAT = "yyyy-MM-dd+HH:mm:ss";
            DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);
            long timestamp = System.currentTimeMillis();
            String datetime = dateFormat.format(new Date(timestamp));
            String latlng = LocationHelper.convert(Locale.ROOT, MainActivity.currentLocation);
            url = replaceVariablePlaceholders(url, timestamp, datetime, latlng, TrackingIdentifier.getInstance().getCurrentIdentifier());
        } catch (UnsupportedEncodingException ignored) {
        }
        return url;
    }

    @VisibleForTesting
    protected static String replaceVariablePlaceholders(String url, long timestamp, String datetime, String latlng, String trackingId) {
        return url
                .replace("{timestamp}", String.valueOf(timestamp / 1_000))
                .replace("{datetime}", datetime)
                .replace("{latlng}", latlng == null ? "" : latlng)
                .replace("{tracking_id}", trackingId);
    }

    /**
     * Map from dimension index to value, with helpers that take CustomDimension objects.
     */
    public static class CustomDimensions extends HashMap<Integer, String> {
        public void put(CustomDimension dimension, String value) {
            put(dimension.getIndex(), value);
        }

        /**
         * puts all dimensions from the given array into this map.
         */
        void merge(CustomDimension[] customDimensions) {
            // Later array entries with the same index overwrite earlier ones.
            for (CustomDimension dimension : customDimensions) {
                put(dimension.getIndex(), dimension.getValue());
            }
        }
    }
}
