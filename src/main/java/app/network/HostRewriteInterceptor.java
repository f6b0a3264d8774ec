/*
 * Sends every request to the server in ServerConfig.activeEndpoint by swapping the scheme, host
 * and port while keeping the path, query and fragment. If that endpoint's URL cannot be parsed,
 * the request passes through unchanged.
 */
package app.network;

import app.web.Endpoint;
import app.web.ServerConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class HostRewriteInterceptor implements Interceptor {
    @Override
    public final okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        Endpoint defaultEndpoint = ServerConfig.defaultEndpoint;
        Endpoint activeEndpoint = ServerConfig.activeEndpoint;
        // Parsed on every request, so a change to activeEndpoint applies from the next call.
        HttpUrl parsedUrl = HttpUrl.parse(activeEndpoint.url);

        if (parsedUrl != null) {
            HttpUrl requestUrl = request.url();

            // port() yields the scheme's default when the endpoint URL names none, for example 443
            // for https.
            HttpUrl newUrl = requestUrl.newBuilder()
                    .scheme(parsedUrl.scheme())
                    .port(parsedUrl.port())
                    .host(parsedUrl.host())
                    .build();

            okhttp3.Request rewrittenRequest = request.newBuilder()
                    .url(newUrl)
                    .build();

            return chain.proceed(rewrittenRequest);
        }

        return chain.proceed(request);
    }
}
