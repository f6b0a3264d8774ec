// Analytics endpoint of the test stand-in backend: the native tracker's batches of actions.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;

final class Analytics {
    private Analytics() {
    }

    /**
     * The body is a JSON array of actions, each with category, action and ts; the query carries
     * key, platform and tid. Accepted actions are added to received; the answer counts them.
     */
    static Reply track(Request r, List<JsonObject> received) {
        if (r.param("key", "").isEmpty() || r.param("tid", "").isEmpty()) {
            throw new IllegalArgumentException("key and tid are required");
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(r.body);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("body is no JSON", e);
        }
        if (!parsed.isJsonArray()) {
            throw new IllegalArgumentException("body must be an array of actions");
        }
        JsonArray actions = parsed.getAsJsonArray();
        for (JsonElement element : actions) {
            JsonObject action = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (action == null || !action.has("category") || !action.has("action") || !action.has("ts")) {
                throw new IllegalArgumentException("action needs category, action and ts");
            }
        }
        actions.forEach(a -> received.add(a.getAsJsonObject()));
        JsonObject out = new JsonObject();
        out.addProperty("received", actions.size());
        return Reply.json(out);
    }
}
