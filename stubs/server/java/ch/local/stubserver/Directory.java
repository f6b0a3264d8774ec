// Search endpoints of the test stand-in backend: result list, suggestions and city by position.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Directory {
    private Directory() {
    }

    /** The entry with the id, or null. */
    static JsonObject entry(JsonArray entries, String id) {
        for (JsonElement element : entries) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A q equal to an entry id gives that entry alone. Otherwise every word of q must occur in the
     * entry's text, of what in its title or categories (or what is one of its phone numbers), of
     * where in its address, cat must be one of its category ids, and with near=lon,lat the entry
     * lies near it (Places.near). A q or what of "*" matches any entry. start is the page number
     * (0 first), limit the page size (0: the stats and count alone, no rows).
     */
    static Reply entries(JsonArray data, Request r) {
        String q = r.param("q", "").replaceFirst("^\\*$", ""), what = r.param("what", "").replaceFirst("^\\*$", "");
        String where = r.param("where", ""), cat = r.param("cat", "");
        int limit = r.intParam("limit", 10), page = r.intParam("start", 0);
        if (limit < 0 || page < 0) {
            throw new IllegalArgumentException("bad start or limit");
        }
        List<JsonObject> hits = new ArrayList<>();
        boolean byId = false;
        for (JsonElement element : data) {
            if (element.getAsJsonObject().get("id").getAsString().equals(q)) {
                hits.add(element.getAsJsonObject());
                byId = true;
            }
        }
        for (JsonElement element : byId ? new JsonArray() : data) {
            JsonObject entry = element.getAsJsonObject();
            String title = entry.get("title").getAsString() + " " + categories(entry, "name");
            JsonObject address = entry.getAsJsonObject("location").getAsJsonObject("address");
            String place = address.get("street").getAsString() + " " + address.get("zipcode").getAsString() + " "
                    + address.get("city").getAsString();
            if (contains(title + " " + entry.get("subtitle").getAsString() + " " + place, q)
                    && (contains(title, what) || Places.hasNumber(entry, what)) && contains(place, where)
                    && (cat.isEmpty() || categories(entry, "id").contains("|" + cat + "|")) && Places.near(entry, r)) {
                hits.add(entry);
            }
        }
        int from = Math.min(page * limit, hits.size());
        JsonArray results = new JsonArray();
        hits.subList(from, Math.min(from + limit, hits.size())).forEach(results::add);

        JsonObject stats = new JsonObject();
        stats.addProperty("total_results", hits.size());
        stats.addProperty("start_index", page * limit);
        stats.addProperty("items_per_page", limit);
        JsonObject search = new JsonObject();
        for (String name : new String[] {"q", "what", "where", "cat"}) {
            if (!r.param(name, "").isEmpty()) {
                search.addProperty(name, r.param(name, ""));
            }
        }
        JsonObject info = new JsonObject();
        info.add("search", search);
        info.addProperty("show_detail_entry", byId);
        info.add("title", title(hits.size()));
        JsonObject meta = new JsonObject();
        meta.addProperty("page_title", String.join(" ", q, what, where).trim());

        JsonObject out = new JsonObject();
        out.add("stats", stats);
        out.add("results", results);
        out.add("search_information", info);
        // The search's analytics: the what/where it ran for as custom dimension 3 and 4.
        JsonArray dimensions = new JsonArray();
        for (String[] d : new String[][] {{"3", what}, {"4", where}}) {
            JsonObject dimension = new JsonObject();
            dimension.addProperty("index", Integer.parseInt(d[0]));
            dimension.addProperty("value", d[1]);
            dimensions.add(dimension);
        }
        JsonObject analytics = new JsonObject();
        analytics.add("dimensions", dimensions);
        analytics.add("tracking_urls", new JsonArray());
        out.add("analytics", analytics);
        out.add("meta", meta);
        return Reply.json(out);
    }

    /** A result list's title, "1 result" or "N results", as text and as its one part. */
    static JsonObject title(int hits) {
        JsonObject title = new JsonObject();
        title.addProperty("text", hits == 1 ? "1 result" : hits + " results");
        JsonObject part = new JsonObject();
        part.add("text", title.get("text"));
        JsonArray parts = new JsonArray();
        parts.add(part);
        title.add("parts", parts);
        return title;
    }

    /**
     * {totalTime, requestId, autosuggest: [...]}: with a where parameter the places starting with
     * it, else the suggestions with a word starting with q (or what); an empty text gives the history.
     */
    static Reply suggestions(JsonArray data, Request r) {
        long started = System.nanoTime();
        boolean place = !r.param("where", "").isEmpty();
        String text = place ? r.param("where", "") : r.param("q", r.param("what", ""));
        JsonArray found = new JsonArray();
        match(data, text, place, r.intParam("limit", 10)).forEach(found::add);
        JsonObject out = new JsonObject();
        out.addProperty("totalTime", (System.nanoTime() - started) / 1_000_000);
        out.addProperty("requestId", Integer.toHexString(text.hashCode()));
        out.add("autosuggest", found);
        return Reply.json(out);
    }

    static List<JsonObject> match(JsonArray data, String text, boolean place, int limit) {
        String prefix = text.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data) {
            JsonObject row = element.getAsJsonObject();
            boolean hit;
            if (prefix.isEmpty()) {
                hit = !place && "history".equals(row.get("source").getAsString());
            } else if (place) {
                hit = "location".equals(row.get("type").getAsString())
                        && row.get("where").getAsString().toLowerCase(Locale.ROOT).startsWith(prefix);
            } else {
                String q = " " + row.get("q").getAsString().toLowerCase(Locale.ROOT);
                hit = !"location".equals(row.get("type").getAsString()) && q.contains(" " + prefix);
            }
            if (hit && found.size() < limit) {
                found.add(row);
            }
        }
        return found;
    }

    /** The city whose bounding box holds latlng ("lat,lon"), else the one with the nearest center. */
    static Reply city(JsonArray data, Request r) {
        String[] latlng = r.param("latlng", "").split(",");
        if (latlng.length != 2) {
            throw new IllegalArgumentException("latlng must be lat,lon");
        }
        double lat = Double.parseDouble(latlng[0].trim()), lon = Double.parseDouble(latlng[1].trim());
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : data) {
            JsonObject city = element.getAsJsonObject();
            JsonObject box = city.getAsJsonObject("bounding_box");
            JsonObject ne = box.getAsJsonObject("north_east"), sw = box.getAsJsonObject("south_west");
            if (lat <= ne.get("lat").getAsDouble() && lat >= sw.get("lat").getAsDouble()
                    && lon <= ne.get("lon").getAsDouble() && lon >= sw.get("lon").getAsDouble()) {
                return Reply.json(city);
            }
            JsonObject center = city.getAsJsonObject("center");
            double dLat = center.get("lat").getAsDouble() - lat, dLon = center.get("lon").getAsDouble() - lon;
            if (dLat * dLat + dLon * dLon < bestDistance) {
                bestDistance = dLat * dLat + dLon * dLon;
                best = city;
            }
        }
        return Reply.json(best);
    }

    /** The category fields of an entry joined as "|a|b|". */
    private static String categories(JsonObject entry, String field) {
        StringBuilder joined = new StringBuilder("|");
        for (JsonElement category : entry.getAsJsonArray("categories")) {
            joined.append(category.getAsJsonObject().get(field).getAsString()).append('|');
        }
        return joined.toString();
    }

    /** True when every word of query occurs in text, ignoring case; an empty query matches. */
    private static boolean contains(String text, String query) {
        String haystack = text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }
}
