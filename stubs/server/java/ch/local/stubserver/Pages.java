// Server-driven pages of the test stand-in backend: pages by path with an ETag, search suggestions.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Pages {
    private Pages() {
    }

    /**
     * The page stored under path ("" is "/home"). On home, a known phonelookup number adds a
     * dismissible card in front (its entry with an image). ETag is a hash of the answer; a matching If-None-Match gets 304.
     */
    static Reply page(JsonObject pages, JsonArray lookup, Request r, String path) {
        String key = path.isEmpty() || path.equals("/") ? "/home" : path;
        if (!pages.has(key)) {
            return Reply.error(404, key);
        }
        JsonObject page = pages.getAsJsonObject(key).deepCopy();
        String number = r.param("phonelookup", "");
        List<JsonObject> found = Callers.find(lookup, number, 1);
        if (key.equals("/home") && !found.isEmpty()) {
            JsonArray components = new JsonArray();
            components.add(lookupCard(r, number, found.get(0)));
            components.addAll(page.getAsJsonArray("components"));
            page.add("components", components);
        }
        String etag = "\"" + Integer.toHexString(page.toString().hashCode()) + "\"";
        if (etag.equals(r.header("If-None-Match"))) {
            return Reply.status(304).header("ETag", etag);
        }
        return Reply.json(page).header("ETag", etag);
    }

    /** A page listing the suggestions for q, at most limit: entries (with an image) open, others replace the text. */
    static Reply searchSuggestions(JsonArray suggestions, Request r) {
        JsonArray components = new JsonArray();
        for (JsonObject row : Directory.match(suggestions, r.param("q", ""), false, r.intParam("limit", 10))) {
            String q = row.get("q").getAsString();
            JsonObject data = new JsonObject();
            JsonObject actionData = new JsonObject();
            JsonObject item;
            if (row.has("entry_id")) {
                data.addProperty("entry_id", row.get("entry_id").getAsString());
                data.addProperty("title", q);
                data.addProperty("subtitle", row.has("where") ? row.get("where").getAsString() : null);
                data.add("image", image(r, row.get("entry_id").getAsString()));
                actionData.addProperty("entry_id", row.get("entry_id").getAsString());
                item = item("suggestion-" + components.size(), "simple_entry", data, action("show_entry", actionData));
            } else {
                JsonObject text = new JsonObject();
                text.addProperty("text", q);
                data.add("text", text);
                actionData.addProperty("text", q);
                item = item("suggestion-" + components.size(), "label", data, action("modify_text", actionData));
            }
            components.add(item);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("page_title", r.param("q", ""));
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.add("components", components);
        return Reply.json(out);
    }

    /** A simple_entry card's photo, named by its entry id (or number), on this server. */
    private static JsonObject image(Request r, String name) {
        JsonObject image = new JsonObject();
        image.addProperty("url", "http://" + r.header("Host") + "/images/" + name + ".png");
        image.addProperty("type", "photo");
        return image;
    }

    private static JsonObject lookupCard(Request r, String number, JsonObject found) {
        JsonObject entry = new JsonObject();
        entry.add("entry_id", found.get("entry_id"));
        entry.add("title", found.get("q"));
        entry.add("subtitle", found.get("where"));
        entry.addProperty("phone_number", number);
        entry.add("image", image(r, found.has("entry_id") ? found.get("entry_id").getAsString() : number));
        JsonObject show = new JsonObject();
        show.add("entry_id", found.get("entry_id"));
        JsonObject card = new JsonObject();
        card.addProperty("title", "Last call");
        card.addProperty("subtitle", number);
        JsonObject dismiss = new JsonObject();
        dismiss.addProperty("phone_number", number);
        JsonObject item = item("phonelookup", "dismissible", card, action("dismiss_phonelookup", dismiss));
        JsonArray children = new JsonArray();
        children.add(item("phonelookup-entry", "simple_entry", entry, found.has("entry_id") ? action("show_entry", show) : null));
        item.add("components", children);
        return item;
    }

    private static JsonObject item(String identifier, String type, JsonObject data, JsonObject action) {
        JsonObject item = new JsonObject();
        item.addProperty("identifier", identifier);
        item.addProperty("type", type);
        item.add("data", data);
        if (action != null) {
            item.add("action", action);
        }
        return item;
    }

    private static JsonObject action(String type, JsonElement data) {
        JsonObject action = new JsonObject();
        action.addProperty("type", type);
        action.add("data", data);
        return action;
    }
}
