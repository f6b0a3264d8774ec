/*
 * Sends a measurement ping to a fixed HTTPS endpoint, two seconds after each call on a new thread,
 * and drops pings less than a second apart. A lazily created OkHttp client uses an accept-all
 * CookieManager backed by a WebSenderCookieStore2, so cookies carry over between pings. The
 * logging interceptor prints the store's cookies before and after each request. trackAsync is
 * synchronized, so only one thread at a time updates the timestamp, client and store.
 */
package ch.local.android;

import android.content.Context;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.SafeCallKt;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.WebSenderCookieStore2;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.util.Date;

public class NetMetrix {

    /**
     * Reads the static store. That store is set before any request exists, because trackAsync
     * calls setupCookieStore before building one.
     */
    static Interceptor logRequests = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Log.i("REQUEST INFO - send", store.getCookies().toString());

            Response recv = chain.proceed(request);

            Log.i("REQUEST INFO -  rec", store.getCookies().toString());

            return recv;
        }

    };

    // here we store our cookies between each request to be in the same session.
    private static WebSenderCookieStore2 store;
    private static final String COOKIES = "cookies_wemf";

    private static OkHttpClient client;

    /**
     * Reuses the client's cookie store when its handler is a CookieManager over a
     * WebSenderCookieStore2. Otherwise, as on the first call when client is null, it builds a new
     * client with the interceptor and a new store.
     */
    private static void setupCookieStore() {
        if (client != null) {
            CookieHandler cookieHandler = client.getCookieHandler();
            if (cookieHandler instanceof CookieManager) {
                CookieStore cookieStore = ((CookieManager) cookieHandler).getCookieStore();
                if (cookieStore instanceof WebSenderCookieStore2) {
                    store = (WebSenderCookieStore2) cookieStore;
                    return;
                }
            }
        }

        client = new OkHttpClient();
        client.interceptors().add(logRequests);
        store = new WebSenderCookieStore2();
        client.setCookieHandler(new CookieManager(store, CookiePolicy.ACCEPT_ALL));
    }


    public static void track() {
        // Returns at once. The new thread sleeps two seconds, wrapped by SafeCallKt.call, and then
        // pings.
        new Thread() {
            @Override
            public void run() {
                SafeCallKt.call(() -> Thread.sleep(2000));
                trackAsync();
            }
        }.start();
    }

    /**
     * Starts at 0, so the first ping always passes the throttle.
     */
    static private long lastRequest;

    synchronized static private void trackAsync() {
        long now =  System.currentTimeMillis();
        // Ignore pings sent less than a second apart
        if (now - lastRequest < 1000) return;
        // Example: pings at 5000 and 5600 ms; the second is skipped, lastRequest stays 5000, and
        // one at 6100 passes.
        lastRequest = now;
        setupCookieStore();
        Context context = LocalApp.getSharedApplication().getApplicationContext();
        // The isTablet resource picks "tablet" or "phone", which is used both in the path and in
        // the User-Agent.
        String device = context.getResources().getBoolean(R.bool.isTablet) ? "tablet" : "phone";
        
        // NetMetrix, current time in ms
        String uri = String.format("/cgi-bin/ivw/CP/apps/local/android/universal/%s?d=%d", device, now);
        String url = "https://loca-ssl.wemfbox.ch" + uri;
        
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", String.format("Mozilla/5.0 (Linux; U; Android-%s)", device))
                .header("Accept-Language", Utilities.getLanguage())
                .build();

        NetMetrix.niceLog(device, now);

        try {
            // The request is enqueued and runs asynchronously. Any exception while enqueuing is
            // only printed.
            client.newCall(request).enqueue(new RequestCallbackLogger("NetmetrixWebStats"));
        } catch (Exception e) { e.printStackTrace(); }


    }

    private static void niceLog(String device, long now) {
        Log.d("NetMetrix", "A Ping sent to NetMetrix: " + new Date(now).toString());
    }

}
