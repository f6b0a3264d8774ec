// Table booking endpoints of the test stand-in backend: an entry's guest defaults and its
// evening slots on a date, each open while the tables left at that time seat the guests.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Bookings {
    private static final String[] TIMES = {"18:00", "18:30", "19:00", "19:30", "20:00", "20:30"};

    private Bookings() {
    }

    /** Only entries of the restaurant category take bookings. */
    private static JsonObject restaurant(JsonArray entries, String entryId) {
        JsonObject entry = Directory.entry(entries, entryId);
        return entry != null && entry.getAsJsonArray("categories").toString().contains("\"restaurant\"") ? entry : null;
    }

    /** GET bookings/slots/default/{id}: 1 to 8 guests, 2 preselected, first slot of the evening. */
    static Reply defaults(JsonArray entries, String entryId) {
        if (restaurant(entries, entryId) == null) {
            return Reply.error(404, "no bookings for " + entryId);
        }
        JsonObject out = new JsonObject();
        out.addProperty("min", 1);
        out.addProperty("max", 8);
        out.addProperty("default_guests", 2);
        out.addProperty("default_slot", TIMES[0]);
        return Reply.json(out);
    }

    /**
     * GET bookings/slots/{id}?earliest_date=&seats=: the slots of the day of earliest_date. The
     * seats free at a slot shrink through the evening and differ by weekday; a slot with fewer
     * free seats than asked is listed inactive (the app asks with merge=unavailable).
     */
    static Reply slots(JsonArray entries, Request r, String entryId) {
        if (restaurant(entries, entryId) == null) {
            return Reply.error(404, "no bookings for " + entryId);
        }
        int seats = r.intParam("seats", 0);
        String date = r.param("earliest_date", "");
        if (seats < 1 || date.length() < 10) {
            throw new IllegalArgumentException("seats and earliest_date required");
        }
        String day = date.substring(0, 10);
        int weekday = java.time.LocalDate.parse(day).getDayOfWeek().getValue();
        JsonArray out = new JsonArray();
        for (int i = 0; i < TIMES.length; i++) {
            int free = 12 - 2 * i - (weekday >= 5 ? 4 : 0);
            boolean open = free >= seats;
            JsonObject slot = new JsonObject();
            slot.addProperty("label", TIMES[i]);
            slot.addProperty("type", "url");
            slot.addProperty("uri", "http://" + r.header("Host") + "/booking/" + entryId + "?date=" + day + "T" + TIMES[i] + "&seats=" + seats);
            slot.addProperty("active", open);
            out.add(slot);
        }
        return Reply.json(out);
    }
}
