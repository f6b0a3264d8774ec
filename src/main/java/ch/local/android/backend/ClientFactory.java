/*
 * Builds the OkHttp clients for the backends from one base client. The base client has a silent
 * logging interceptor, User-Agent and Accept-Language rewriting, an in-memory cookie jar and long
 * timeouts. The ext-API client adds the full query params and the Authorization header, and the
 * anonymous client adds only the mandatory params. The static fields density, auth, userId and
 * customerId are read on every request, so changing them affects the next request without
 * rebuilding any client. The cookie jar itself fills userId from a device_id cookie.
 */
package ch.local.android.backend;

import android.content.Context;
import android.os.AsyncTask;

import ch.local.android.LocalApp;
import ch.local.android.MainActivity;
import ch.local.android.auth.AuthPreferences;
import ch.local.android.auth.TokenResponse;
import ch.local.android.location.LocationHelper;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.TrackingIdentifier;
import ch.local.android.utilities.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ClientFactory {
	private static ClientFactory instance;

	public static ClientFactory getInstance() {
		if (instance == null) {
			instance = new ClientFactory();
		}
		return instance;
	}

	private static final Interceptor userAgentInterceptor = chain -> {
		Request originalRequest = chain.request();
		// Each header is removed before it is added again, so a request carries exactly one
		// User-Agent, the system http.agent, and one Accept-Language, the app language.
		Request requestWithUserAgent = originalRequest.newBuilder().removeHeader("User-Agent").addHeader("User-Agent", System.getProperty("http.agent")).removeHeader("Accept-Language").addHeader("Accept-Language", Utilities.getLanguage()).build();
		return chain.proceed(requestWithUserAgent);
	};

	/**
	 * Sent as the pixelratio query param whenever it is non-null.
	 */
	public static String density = null;

	/**
	 * Holds the full header value, token type and token, for example "Bearer abc". While it is
	 * null, no Authorization header is added.
	 */
	static public String auth = null;
	public static String userId = null;
	public static String customerId = null;

	/**
	 * Simple in-memory cookie store.
	 */
	private static final CookieJar cookies = new CookieJar() {
		// Cookies are keyed by name only, so a newer cookie with the same name replaces the stored
		// one whatever its host.
		private final Map<String, Cookie> ephemeralCookies = new HashMap<>();

		@Override
		public void saveFromResponse(final HttpUrl url, final List<Cookie> cookies) {
			for (Cookie cookie : cookies) {
				// The device_id value becomes userId, and from then on full-params requests send
				// it as the user query param. Persisting it runs on the AsyncTask pool rather than
				// the network thread.
				if (cookie.name().equals("device_id")) {
					userId = cookie.value();
					AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> Utilities.saveUserId(userId, LocalApp.getSharedApplication()));
				}
				synchronized (ephemeralCookies) {
					// A cookie that is already expired or does not match the URL deletes any
					// stored cookie of that name, which lets a server clear a cookie by sending it
					// expired.
					if (valid(cookie, url)) {
						ephemeralCookies.put(cookie.name(), cookie);
					} else {
						ephemeralCookies.remove(cookie.name());
					}
				}
			}
		}

		@Override
		public List<Cookie> loadForRequest(final HttpUrl url) {
			List<Cookie> result = new ArrayList<>();
			synchronized (ephemeralCookies) {
				// Filtering happens at load time. Expired cookies stay in the map but are no
				// longer sent.
				for (Cookie cookie : ephemeralCookies.values()) {
					if (valid(cookie, url)) {
						result.add(cookie);
					}
				}
			}
			return result;
		}

		private boolean valid(final Cookie cookie, final HttpUrl uri) {
			boolean valid = cookie.matches(uri);
			if (cookie.persistent()) {
				// Session cookies only need to match the URL; persistent ones must also expire in
				// the future.
				valid &= cookie.expiresAt() - System.currentTimeMillis() > 0;
			}
			Log.d("cookiejar", "valid=" + valid + ", cookie=" + cookie.name() + ", host=" + uri.host());
			return valid;
		}
	};

	private static final Interceptor mandatoryParamsInterceptor = new Interceptor() {
		@Override
		public Response intercept(Chain chain) throws IOException {
			// Get the request from the chain.
			Request request = chain.request();
			// Every anonymous request gets platform and key. The app version is always added, and
			// pixelratio only once density is set.
			final HttpUrl.Builder urlBuilder = request.url().newBuilder()
					.addQueryParameter("platform", "android") // GET: platform=android
					.addQueryParameter("key", "YOUR_API_KEY");
			addIfNotNull(urlBuilder, "pixelratio", density);
			addIfNotNull(urlBuilder, "ver", "9.5.6");
			final HttpUrl url = urlBuilder.build();
			final Request requestWithParams = request.newBuilder().url(url).build();
			return chain.proceed(requestWithParams);
		}
	};

	private static final Interceptor fullParamsInterceptor = new Interceptor() {
		@Override
		public Response intercept(Chain chain) throws IOException {
			// Get the request from the chain.
			Request request = chain.request();
			// Adds meteo=true on top of the mandatory params. Then user, customer_id, tid and
			// latlng are added only when non-null. With no user, customer, tracking id or
			// location, the URL gains only platform, meteo, key and ver (plus pixelratio if
			// density is set).
			final HttpUrl.Builder urlBuilder = request.url().newBuilder().addQueryParameter("platform", "android") // GET: platform=android
					.addQueryParameter("meteo", "true") // GET: meteo=true
					.addQueryParameter("key", "YOUR_API_KEY");
			addIfNotNull(urlBuilder, "pixelratio", density);
			addIfNotNull(urlBuilder, "user", userId);
			addIfNotNull(urlBuilder, "ver", "9.5.6");
			addIfNotNull(urlBuilder, "customer_id", customerId);
			addIfNotNull(urlBuilder, "tid", TrackingIdentifier.getInstance().getCurrentIdentifier());
			// When the conversion yields null, for example with no current location, latlng is
			// left out.
			addIfNotNull(urlBuilder, "latlng", LocationHelper.convert(Locale.ROOT, MainActivity.currentLocation));
			final HttpUrl url = urlBuilder.build();
			final Request.Builder requestBuilder = request.newBuilder().url(url);
			// The header is added only while auth is set.
			addAuthHeader(requestBuilder);
			final Request requestWithParams = requestBuilder.build();
			return chain.proceed(requestWithParams);
		}
	};

	public static void updateAuth(Context context) {
		// Reloads the stored token so that later requests send it.
		auth = AuthPreferences.getInstance(context).getTypeAndToken();
	}

	public static void setAuth(TokenResponse response) {
		// For example, token type "Bearer" and access token "abc" give "Bearer abc".
		auth = response.getTokenType() + " " + response.getAccessToken();
	}

	private static void addIfNotNull(final HttpUrl.Builder builder, final String name, final String value) {
		if (value != null) {
			builder.addQueryParameter(name, value);
		}
	}

	private static void addHeaderIfNotNull(final Request.Builder builder, final String name, final String value) {
		// Nothing happens unless the static auth is set. Otherwise any existing header of this
		// name is replaced by the given value.
		if (auth != null) {
			builder.removeHeader(name);
			builder.addHeader(name, value);
		}
	}

	/**
	 * Public so that request builders outside these clients can attach the same Authorization
	 * header.
	 */
	public static void addAuthHeader(final Request.Builder builder) {
		addHeaderIfNotNull(builder, "Authorization", auth);
	}

	private final OkHttpClient extApiClient;
	private final OkHttpClient extApiAnonymousClient;
	private final OkHttpClient adTechClient;
	private final OkHttpClient authClient;
	private final OkHttpClient trackingClient;

	public ClientFactory() {
		final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp", message));
		// Level NONE makes this interceptor log nothing; raising it would send request and
		// response logs to Log.d.
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		// Connections may take 60 seconds to open and reads 85 seconds. Clients derived with
		// newBuilder share this client's connection pool and dispatcher.
		OkHttpClient defaultClient = new OkHttpClient().newBuilder().addInterceptor(loggingInterceptor).addInterceptor(userAgentInterceptor).cookieJar(cookies).connectTimeout(60, TimeUnit.SECONDS).readTimeout(85, TimeUnit.SECONDS).build();
		// The params interceptor is appended after the user-agent interceptor and therefore runs
		// after it in the chain.
		extApiClient = defaultClient.newBuilder().addInterceptor(fullParamsInterceptor).build();
		extApiAnonymousClient = defaultClient.newBuilder().addInterceptor(mandatoryParamsInterceptor).build();
		// These three clients get the base behaviour only, with no query params or auth header.
		adTechClient = defaultClient.newBuilder().build();
		authClient = defaultClient.newBuilder().build();
		trackingClient = defaultClient.newBuilder().build();
	}

	public OkHttpClient getExtApiClient() {
		return extApiClient;
	}

	public OkHttpClient getExtApiAnonymousClient() {
		return extApiAnonymousClient;
	}

	public OkHttpClient getAdTechClient() {
		return adTechClient;
	}

	public OkHttpClient getAuthClient() {
		return authClient;
	}

	public OkHttpClient getTrackingClient() {
		return trackingClient;
	}
}
