/*
 * Builds the shared HTTP client in two layers: a base client adds logging, user-agent handling and
 * cookies with fixed connect and read timeouts, and a builder derived from it appends the
 * query-parameter and host-rewriting interceptors. OkHttp runs application interceptors in the
 * order they were added, so each request gets its headers first, then its query parameters, and
 * its host replaced last. The interceptors and cookie jar are static, so every ApiClient shares
 * them, along with the static userId that the query interceptor reads.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import app.web.Endpoint;
import ch.local.android.backend.api.SyncApi;
import com.google.gson.Gson;
import app.web.ServerConfig;

import cookies.CookieStore;

import loggers.HttpLogger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClient {
    public static final UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
    public static final CookieStore cookieJar = new CookieStore(2);
    public static final QueryParamInterceptor queryInterceptor = new QueryParamInterceptor();
    public static ApiClient instance;
    public static String userId;
    public final OkHttpClient client;
    public Gson gson;
    public SyncApi syncApi;

    public ApiClient() {
        HttpLogger logger = new HttpLogger(12);
        final HttpLoggingInterceptor loggingInterceptor2 = new HttpLoggingInterceptor(logger);
        // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
        loggingInterceptor2.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient baseClient = new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor2)
                .addInterceptor(userAgentInterceptor)
                .cookieJar(cookieJar)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(85, TimeUnit.SECONDS)
                .build();

        OkHttpClient.Builder apiBuilder = baseClient.newBuilder()
                .addInterceptor(queryInterceptor);
        Endpoint defaultEndpoint = ServerConfig.defaultEndpoint;
        new HttpLogger(13);
        client = apiBuilder
                .addInterceptor(new HostRewriteInterceptor())
                .build();

        baseClient.newBuilder().build();
        baseClient.newBuilder().build();
    }

    public static void addQueryParamIfNotNull(HttpUrl.Builder builder, String key, String value) {
        if (value != null) {
            builder.setQueryParameter(key, value);
        }
    }
}
