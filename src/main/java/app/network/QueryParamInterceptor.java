/*
 * Adds fixed client parameters, the optional user id, the app version and a tracking id to the
 * query string of every request before passing it on. The tracking id comes from a process-wide
 * TrackingIdentifier that is created on first use under a lock and whose client id is refreshed
 * from the advertising id until a real value arrives. setQueryParameter replaces any value already
 * present under the same name, so a request that already carries these keys ends up with this
 * interceptor's values.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import ch.local.android.LocalApp;
import ch.local.android.utilities.DeviceInfo;
import ch.local.android.utilities.TrackingIdentifier;

import java.io.IOException;
import java.text.MessageFormat;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class QueryParamInterceptor implements Interceptor {
    @Override
    public final okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request originalRequest = chain.request();
        HttpUrl originalUrl = originalRequest.url();

        HttpUrl.Builder queryBuilder = originalUrl.newBuilder()
                .setQueryParameter("platform", "android")
                .setQueryParameter("meteo", "true")
                .setQueryParameter("flavor", "lagerthaCallIdEnabled")
                .setQueryParameter("key", "YOUR_API_KEY");

        String userId = ApiClient.userId;
        ApiClient.addQueryParamIfNotNull(queryBuilder, "user", userId);
        queryBuilder.setQueryParameter("ver", "17.2.0");

        Context context = null;
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from creating two instances.
        if (TrackingIdentifier.instance == null) {
            synchronized (TrackingIdentifier.class) {
                if (TrackingIdentifier.instance == null) {
                    Context app = LocalApp.instance;
                    TrackingIdentifier.instance = new TrackingIdentifier(app != null ? app.getApplicationContext() : null);
                }
            }
        }

        // The client id is read again as long as it still holds the placeholder value.
        if ("0123456789ffffffffffffffffffff".equals(TrackingIdentifier.instance.clientId)) {
            Context app = LocalApp.instance;
            if (app != null) {
                context = app.getApplicationContext();
            }
            if (context != null) {
                String clientId = DeviceInfo.fetchAdvertisingId(context);
                // An empty or literal "null" advertising id falls back to the placeholder, so the
                // next request tries again.
                TrackingIdentifier.instance.clientId = TextUtils.isEmpty(clientId) || "null".equals(clientId)
                        ? "0123456789ffffffffffffffffffff"
                        : clientId;
            }
        }

        TrackingIdentifier tracking = TrackingIdentifier.instance;

        // The # pattern prints createdAt without grouping or decimals, so 1234567 stays 1234567
        // rather than 1,234,567.
        String trackingId = MessageFormat.format(
                "{0}_{1}_{2,number,#}_{3}_{4}_{5}",
                "v1",
                tracking.createdDate,
                tracking.createdAt,
                tracking.clientId,
                tracking.sessionId,
                tracking.visitId
        );

        ApiClient.addQueryParamIfNotNull(queryBuilder, "tid", trackingId);

        HttpUrl finalUrl = queryBuilder.build();

        okhttp3.Request newRequest = originalRequest.newBuilder()
                .url(finalUrl)
                .build();

        return chain.proceed(newRequest);
    }
}
