// An answer of the test stand-in backend: status, optional JSON body, extra headers.
package ch.local.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    final int status;
    final String body;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
    }

    static Reply json(JsonElement json) {
        return new Reply(200, json.toString());
    }

    static Reply status(int status) {
        return new Reply(status, null);
    }

    static Reply error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return new Reply(status, json.toString());
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    void send(HttpExchange exchange) throws IOException {
        headers.forEach(exchange.getResponseHeaders()::set);
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
