// Entry editing endpoints of the test stand-in backend: an entry's edit form, computed from its
// search row (entries.json) and the opening hours in entry-edits.json, and the users' reports of
// changed or missing entries, kept in the order they came.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserInputs {
    private static final Pattern EDIT = Pattern.compile("/v1/entries/([^/]+)/edit");
    private static final Pattern INPUT = Pattern.compile("/v1/entries(?:/([^/]+))?/userInput");

    private final JsonArray entries;
    private final JsonObject edits = StubServer.data("entry-edits.json").getAsJsonObject();
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();

    UserInputs(JsonArray entries) {
        this.entries = entries;
    }

    /** The answer for an editing path, or null when the path is not one of them. */
    Reply route(Request r) {
        Matcher edit = EDIT.matcher(r.path);
        if (edit.matches() && r.method.equals("GET")) {
            JsonObject entry = Directory.entry(entries, edit.group(1));
            return entry == null ? Reply.error(404, "no entry " + edit.group(1)) : Reply.json(editable(entry));
        }
        Matcher input = INPUT.matcher(r.path);
        if (input.matches() && r.method.equals("POST")) {
            return store(input.group(1), JsonParser.parseString(r.body).getAsJsonObject());
        }
        return null;
    }

    /** Reports received so far: {"entry": the entry id, or null for a missing entry, "input": the body}. */
    public List<JsonObject> received() {
        return List.copyOf(received);
    }

    /** A change needs a known entry; a missing entry needs at least its name. */
    private Reply store(String entryId, JsonObject input) {
        if (entryId != null && Directory.entry(entries, entryId) == null) {
            return Reply.error(404, "no entry " + entryId);
        }
        if (entryId == null && (!input.has("name") || input.get("name").getAsString().isBlank())) {
            return Reply.error(422, "name missing");
        }
        JsonObject report = new JsonObject();
        report.add("entry", entryId == null ? JsonNull.INSTANCE : new JsonPrimitive(entryId));
        report.add("input", input);
        received.add(report);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "ui" + received.size());
        answer.addProperty("status", "received");
        return Reply.json(answer);
    }

    /** The fields a user may change: name, contacts by kind, address, position, opening hours. */
    private JsonObject editable(JsonObject entry) {
        String id = entry.get("id").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("entry_id", id);
        out.addProperty("name", entry.get("title").getAsString());
        JsonArray phones = new JsonArray(), emails = new JsonArray(), urls = new JsonArray();
        if (entry.has("contact_groups")) {
            for (JsonElement group : entry.getAsJsonArray("contact_groups")) {
                for (JsonElement element : group.getAsJsonObject().getAsJsonArray("contacts")) {
                    JsonObject contact = element.getAsJsonObject();
                    String type = contact.get("type").getAsString();
                    JsonArray kind = type.equals("phone") || type.equals("mobile") ? phones
                            : type.equals("email") ? emails : type.equals("url") || type.equals("website") ? urls : null;
                    if (kind != null) kind.add(contact.get("contact_value"));
                }
            }
        }
        out.add("phone_numbers", phones);
        out.add("emails", emails);
        out.add("urls", urls);
        JsonObject location = entry.getAsJsonObject("location");
        out.add("coordinates", location.get("coords"));
        JsonObject address = location.getAsJsonObject("address");
        out.addProperty("street", address.get("street").getAsString());
        out.addProperty("house_number", address.get("house_number").getAsString());
        out.addProperty("zipcode", Integer.parseInt(address.get("zipcode").getAsString()));
        out.addProperty("city", address.get("city").getAsString());
        if (edits.has(id)) {
            out.add("opening_hours", edits.get(id));
        }
        return out;
    }
}
