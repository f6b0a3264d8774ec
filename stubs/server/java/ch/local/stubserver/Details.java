// Entry detail endpoints of the test stand-in backend: an entry by id with its detail data and the
// asking user's favorite flag, favorites per user, Foursquare tips, offers (view, archive) and
// geofence visit reports.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Details {
    private static final Pattern FAVORITE = Pattern.compile("/v1/entries/([^/]+)/favorite");
    private static final Pattern TIPS = Pattern.compile("/v1/foursquare/v2/venues/([^/]+)/tips");
    private static final Pattern OFFER = Pattern.compile("(?:/[a-z]{2})?/mba/(offerview|offer/delete)/([^/]+)");

    private final JsonArray entries;
    private final JsonObject details = StubServer.data("details.json").getAsJsonObject();
    private final Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
    private final Set<String> archived = ConcurrentHashMap.newKeySet();
    private final List<String> offerViews = new CopyOnWriteArrayList<>();
    private final List<JsonObject> visits = new CopyOnWriteArrayList<>();

    Details(JsonArray entries) {
        this.entries = entries;
    }

    /** Ids of the offers whose view was reported, in order. */
    public List<String> offerViews() {
        return List.copyOf(offerViews);
    }

    /** The bodies of the geofence visit reports received, in order. */
    public List<JsonObject> visits() {
        return List.copyOf(visits);
    }

    /** Forgets favorites, archived offers and reports. */
    public void reset() {
        favorites.clear();
        archived.clear();
        offerViews.clear();
        visits.clear();
    }

    /** The answer for a detail request, or null when the request is not one. */
    Reply route(Request r) {
        Matcher m;
        if (r.method.equals("GET") && r.path.matches("/v\\d+/entries\\.json")) {
            if (r.param("cat", "").equals("favorites")) {
                return favoritesList(r);
            }
            return Directory.entry(entries, r.param("q", "")) == null ? null : withDetails(Directory.entries(entries, r), r);
        }
        if ((m = FAVORITE.matcher(r.path)).matches()) {
            return favorite(r, m.group(1));
        }
        if (r.method.equals("GET") && (m = TIPS.matcher(r.path)).matches()) {
            return tips(r, m.group(1));
        }
        if ((m = OFFER.matcher(r.path)).matches()) {
            return offer(r, m.group(1), m.group(2));
        }
        if (r.method.equals("POST") && r.path.equals("/v1/tracking/geo")) {
            return visit(r);
        }
        return null;
    }

    /** The user a request speaks for: its Authorization, else its user parameter; null for none. */
    static String user(Request r) {
        String auth = r.header("Authorization");
        return auth != null ? auth : r.param("user", "").isEmpty() ? null : r.param("user", "");
    }

    /** The entry (row type normal unless it has one) with its detail data, the offers not archived, and following/can_manage for the asker. */
    private JsonObject detailed(JsonObject entry, Request r) {
        JsonObject out = entry.deepCopy();
        if (!out.has("row_type")) {
            out.addProperty("row_type", "normal");
        }
        String id = out.get("id").getAsString();
        JsonObject extra = details.has(id) ? details.getAsJsonObject(id) : new JsonObject();
        for (Map.Entry<String, JsonElement> field : extra.entrySet()) {
            if (!field.getKey().equals("managers") && !field.getKey().equals("offers")) {
                out.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        JsonArray offers = new JsonArray();
        if (extra.has("offers")) {
            for (JsonElement offer : extra.getAsJsonArray("offers")) {
                if (!archived.contains(offer.getAsJsonObject().get("id").getAsString())) {
                    offers.add(offer.deepCopy());
                }
            }
        }
        out.add("offers", offers);
        String user = user(r);
        out.addProperty("following", user != null && favorites.getOrDefault(user, Set.of()).contains(id));
        out.addProperty("can_manage", managers(id).contains(r.param("customer_id", "")));
        return out;
    }

    private List<String> managers(String id) {
        List<String> out = new ArrayList<>();
        if (details.has(id) && details.getAsJsonObject(id).has("managers")) {
            details.getAsJsonObject(id).getAsJsonArray("managers").forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private Reply withDetails(Reply search, Request r) {
        JsonObject body = JsonParser.parseString(search.body).getAsJsonObject();
        JsonArray results = new JsonArray();
        for (JsonElement row : body.getAsJsonArray("results")) {
            results.add(detailed(row.getAsJsonObject(), r));
        }
        body.add("results", results);
        return Reply.json(body);
    }

    /** The asking user's favorites in the order of the data, as a search result. */
    private Reply favoritesList(Request r) {
        String user = user(r);
        if (user == null) {
            return Reply.error(401, "favorites need a user");
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : entries) {
            if (favorites.getOrDefault(user, Set.of()).contains(element.getAsJsonObject().get("id").getAsString())) {
                results.add(detailed(element.getAsJsonObject(), r));
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("total_results", results.size());
        stats.addProperty("start_index", 0);
        stats.addProperty("items_per_page", Math.max(results.size(), 1));
        // The search answer's other parts (search information, analytics) as any search has them,
        // titled with the favorites' count.
        JsonObject out = JsonParser.parseString(Directory.entries(new JsonArray(), r).body).getAsJsonObject();
        out.getAsJsonObject("search_information").add("title", Directory.title(results.size()));
        out.add("stats", stats);
        out.add("results", results);
        return Reply.json(out);
    }

    /** POST adds the entry to the user's favorites, DELETE removes it. */
    private Reply favorite(Request r, String id) {
        String user = user(r);
        if (user == null) {
            return Reply.error(401, "favorites need a user");
        }
        if (Directory.entry(entries, id) == null) {
            return Reply.error(404, id);
        }
        Set<String> mine = favorites.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet());
        switch (r.method) {
            case "POST":
                mine.add(id);
                return Reply.status(204);
            case "DELETE":
                mine.remove(id);
                return Reply.status(204);
            default:
                return Reply.error(405, r.method);
        }
    }

    /** The venue's tips, newest first, at most limit of them. */
    private Reply tips(Request r, String venue) {
        JsonObject all = details.getAsJsonObject("tips");
        if (!all.has(venue)) {
            return Reply.error(404, venue);
        }
        List<JsonObject> items = new ArrayList<>();
        all.getAsJsonArray(venue).forEach(e -> items.add(e.getAsJsonObject()));
        if (r.param("sort", "recent").equals("recent")) {
            items.sort((a, b) -> Long.compare(b.get("createdAt").getAsLong(), a.get("createdAt").getAsLong()));
        }
        JsonArray shown = new JsonArray();
        items.stream().limit(r.intParam("limit", items.size())).forEach(shown::add);
        JsonObject tips = new JsonObject();
        tips.addProperty("count", items.size());
        tips.add("items", shown);
        JsonObject response = new JsonObject();
        response.add("tips", tips);
        JsonObject meta = new JsonObject();
        meta.addProperty("code", 200);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.add("response", response);
        return Reply.json(out);
    }

    /** The entry id holding the offer, or null. */
    private String offerEntry(String offerId) {
        for (Map.Entry<String, JsonElement> detail : details.entrySet()) {
            JsonObject value = detail.getValue().getAsJsonObject();
            if (value.has("offers")) {
                for (JsonElement offer : value.getAsJsonArray("offers")) {
                    if (offer.getAsJsonObject().get("id").getAsString().equals(offerId)) {
                        return detail.getKey();
                    }
                }
            }
        }
        return null;
    }

    /** POST offerview counts a view; PUT offer/delete archives the offer for a customer who manages its entry. */
    private Reply offer(Request r, String what, String offerId) {
        String entryId = offerEntry(offerId);
        if (entryId == null || archived.contains(offerId)) {
            return Reply.error(404, offerId);
        }
        if (what.equals("offerview") && r.method.equals("POST")) {
            offerViews.add(offerId);
            return Reply.status(204);
        }
        if (what.equals("offer/delete") && r.method.equals("PUT")) {
            if (!managers(entryId).contains(r.param("customer_id", ""))) {
                return Reply.error(403, "not a manager of " + entryId);
            }
            archived.add(offerId);
            return Reply.status(200);
        }
        return Reply.error(405, r.method);
    }

    /** A visit report needs a known entry and its enter time. */
    private Reply visit(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        if (!body.has("entry_id") || !body.has("enter_time") || Directory.entry(entries, body.get("entry_id").getAsString()) == null) {
            return Reply.error(400, "unknown entry");
        }
        visits.add(body);
        return Reply.status(204);
    }
}
