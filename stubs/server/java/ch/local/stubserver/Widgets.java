// Widget endpoint of the test stand-in backend: the discover widget's timeline near a position.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class Widgets {
    private Widgets() {
    }

    /**
     * One timeline entry, started a minute ago, holding the `items` places nearest to latlng (in
     * data order without latlng); the client is told to refresh in an hour.
     */
    static Reply discovery(JsonArray places, Request r) {
        int count = r.intParam("items", 2);
        if (count <= 0) {
            throw new IllegalArgumentException("items must be positive");
        }
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement place : places) {
            sorted.add(place.getAsJsonObject());
        }
        String latlng = r.param("latlng", "");
        if (!latlng.isEmpty()) {
            String[] parts = latlng.split(",");
            double lat = Double.parseDouble(parts[0].trim()), lon = Double.parseDouble(parts[1].trim());
            sorted.sort(Comparator.comparingDouble(p -> Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lon").getAsDouble() - lon)));
        }
        JsonArray items = new JsonArray();
        for (JsonObject place : sorted.subList(0, Math.min(count, sorted.size()))) {
            JsonObject item = place.deepCopy();
            item.remove("lat");
            item.remove("lon");
            items.add(item);
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        long now = System.currentTimeMillis();
        JsonObject entry = new JsonObject();
        entry.addProperty("timestamp", iso.format(new Date(now - 60_000L)));
        entry.add("items", items);
        JsonArray timeline = new JsonArray();
        timeline.add(entry);
        JsonObject meta = new JsonObject();
        meta.addProperty("refresh", iso.format(new Date(now + 3_600_000L)));
        JsonObject answer = new JsonObject();
        answer.add("meta", meta);
        answer.add("timeline", timeline);
        return Reply.json(answer);
    }
}
