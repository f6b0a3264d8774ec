// Result lists of the test stand-in backend: entries.json answers with row types and the city
// filter (the "filter" parameter, like "city:Goldach,Seldwyla"), over entries.json and kiosks.json.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Results {
    private Results() {
    }

    /** The entries of both data files. */
    static JsonArray data(JsonArray entries) {
        JsonArray all = entries.deepCopy();
        all.addAll(StubServer.data("kiosks.json").getAsJsonArray());
        return all;
    }

    /**
     * Directory.entries over the entries in the chosen cities; each result gets row_type normal, and
     * an answer with hits a city filter whose values are the cities with hits, with their count.
     */
    static Reply entries(JsonArray data, Request r) {
        List<String> chosen = chosenCities(r.param("filter", ""));
        Reply page = Directory.entries(inCities(data, chosen), r);
        JsonObject out = JsonParser.parseString(page.body).getAsJsonObject();
        for (JsonElement result : out.getAsJsonArray("results")) {
            result.getAsJsonObject().addProperty("row_type", "normal");
        }
        bookingFilter(out, r);
        JsonArray values = new JsonArray();
        for (String city : cities(data)) {
            JsonObject answer = JsonParser.parseString(Directory.entries(inCities(data, List.of(city)), r).body).getAsJsonObject();
            int freq = answer.getAsJsonObject("stats").get("total_results").getAsInt();
            if (freq > 0) {
                JsonObject value = new JsonObject();
                value.addProperty("id", city);
                value.addProperty("name", city);
                value.addProperty("freq", freq);
                value.addProperty("active", chosen.contains(city));
                values.add(value);
            }
        }
        if (values.size() == 0) {
            return Reply.json(out);
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("id", "city");
        filter.addProperty("name", "City");
        filter.add("values", values);
        JsonArray filters = new JsonArray();
        filters.add(filter);
        JsonObject filtering = new JsonObject();
        filtering.add("total_results", out.getAsJsonObject("stats").get("total_results"));
        filtering.add("filters", filters);
        out.add("filtering", filtering);
        return Reply.json(out);
    }

    /**
     * A list with restaurants (they take bookings) among its hits offers the booking filter, the
     * informational EnableBookingFilter; a search refined by bookings.seats and bookings.when gets
     * them back as the list's bookings.
     */
    private static void bookingFilter(JsonObject out, Request r) {
        if (!out.getAsJsonArray("results").toString().contains("\"restaurant\"")) {
            return;
        }
        JsonObject informational = new JsonObject();
        informational.addProperty("type", "EnableBookingFilter");
        informational.add("suggestions", new JsonArray());
        JsonArray informationals = new JsonArray();
        informationals.add(informational);
        JsonObject guidance = new JsonObject();
        guidance.add("informationals", informationals);
        out.add("guidance", guidance);
        int seats = r.intParam("bookings.seats", 0);
        if (seats > 0) {
            JsonObject bookings = new JsonObject();
            bookings.addProperty("seats", seats);
            bookings.addProperty("available_from", r.param("bookings.when", ""));
            bookings.addProperty("what", r.param("what", ""));
            bookings.addProperty("where", r.param("where", ""));
            out.add("bookings", bookings);
        }
    }

    /** The cities of "city:a,b" among the space-separated filters; other filters are unknown here. */
    private static List<String> chosenCities(String filter) {
        for (String part : filter.trim().split("\\s+")) {
            if (part.startsWith("city:")) {
                return Arrays.asList(part.substring("city:".length()).split(","));
            }
        }
        return List.of();
    }

    private static JsonArray inCities(JsonArray data, List<String> cities) {
        JsonArray kept = new JsonArray();
        for (JsonElement entry : data) {
            if (cities.isEmpty() || cities.contains(city(entry))) {
                kept.add(entry);
            }
        }
        return kept;
    }

    private static Set<String> cities(JsonArray data) {
        Set<String> cities = new LinkedHashSet<>();
        data.forEach(entry -> cities.add(city(entry)));
        return cities;
    }

    private static String city(JsonElement entry) {
        return entry.getAsJsonObject().getAsJsonObject("location").getAsJsonObject("address").get("city").getAsString();
    }
}
