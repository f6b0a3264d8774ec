/*
 * Replaces the User-Agent header with the http.agent system property and the Accept-Language
 * header with the device language code on every request.
 */
package app.network;

import ch.local.android.utilities.DeviceInfo;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request originalRequest = chain.request();
        okhttp3.Request.Builder requestBuilder = originalRequest.newBuilder();
        // Removing first means addHeader leaves a single value instead of appending a second one.
        requestBuilder.removeHeader("User-Agent");

        String userAgent = System.getProperty("http.agent");
        // If http.agent is unset, this throws and the request fails instead of going out without a
        // User-Agent.
        Objects.requireNonNull(userAgent);
        requestBuilder.addHeader("User-Agent", userAgent);
        requestBuilder.removeHeader("Accept-Language");
        String languageCode = DeviceInfo.getLanguageCode();
        requestBuilder.addHeader("Accept-Language", languageCode);

        return chain.proceed(requestBuilder.build());
    }
}
