// A request to the test stand-in backend: method, path without language segment, parameters.
package ch.local.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Request {
    final String method;
    /** Path with repeated slashes folded, a leading "/de", "/fr"… before "/vN" dropped, no trailing slash. */
    final String path;
    private final Map<String, String> params = new HashMap<>();
    /** The request body as text ("" when there is none). */
    final String body;
    private final HttpExchange exchange;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/[a-z]{2}(?=/v\\d)", "");
        path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        addForm(exchange.getRequestURI().getRawQuery());
        body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Form bodies come with any content type (HttpURLConnection labels a POST body a form, a PUT
        // body not at all): every body but JSON is read as a form.
        if (!body.startsWith("[") && !body.startsWith("{")) {
            addForm(body);
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(key, value);
        }
    }

    String param(String name, String fallback) {
        return params.getOrDefault(name, fallback);
    }

    /** A present but malformed number throws NumberFormatException, answered with 400. */
    int intParam(String name, int fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }
}
