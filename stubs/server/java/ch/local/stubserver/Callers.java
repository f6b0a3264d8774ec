// Caller-ID endpoints of the test stand-in backend: the sync paged by change id (also serving the
// category sync) and the phone lookup.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class Callers {
    private Callers() {
    }

    /**
     * A version other than the data's gets meta.version and no rows. Otherwise the rows (of the
     * array named rowsName) whose change id is after changeid, at most limit (and pageSize), and
     * meta.next_change_id = the last row's id.
     */
    static Reply sync(JsonObject data, String rowsName, Request r, int pageSize) {
        int version = data.get("version").getAsInt();
        JsonObject meta = new JsonObject();
        meta.addProperty("version", version);
        JsonArray rows = new JsonArray();
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.add("data", rows);
        if (r.intParam("version", 0) != version) {
            return Reply.json(out);
        }
        String after = r.param("changeid", "");
        BigDecimal from = after.isEmpty() ? null : new BigDecimal(after);
        int limit = Math.min(r.intParam("limit", Integer.MAX_VALUE), pageSize);
        if (limit <= 0) {
            throw new IllegalArgumentException("limit must be positive");
        }
        String last = null;
        for (JsonElement element : data.getAsJsonArray(rowsName)) {
            JsonObject caller = element.getAsJsonObject();
            String id = caller.get("change_id").getAsString();
            if (from != null && new BigDecimal(id).compareTo(from) <= 0) {
                continue;
            }
            if (rows.size() == limit) {
                break;
            }
            JsonObject row = caller.deepCopy();
            row.remove("change_id");
            rows.add(row);
            last = id;
        }
        if (last != null) {
            meta.addProperty("next_change_id", last);
        }
        return Reply.json(out);
    }

    /** {totalTime, autosuggest: [...]} with the entries whose number equals q, at most limit. */
    static Reply lookup(JsonArray data, Request r) {
        long started = System.nanoTime();
        JsonArray found = new JsonArray();
        find(data, r.param("q", ""), r.intParam("limit", 10)).forEach(found::add);
        JsonObject out = new JsonObject();
        out.addProperty("totalTime", (System.nanoTime() - started) / 1_000_000);
        out.add("autosuggest", found);
        return Reply.json(out);
    }

    static List<JsonObject> find(JsonArray data, String number, int limit) {
        String wanted = digits(number);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data) {
            JsonObject row = element.getAsJsonObject();
            if (!wanted.isEmpty() && found.size() < limit && digits(row.get("phone_number").getAsString()).equals(wanted)) {
                JsonObject copy = row.deepCopy();
                copy.remove("phone_number");
                found.add(copy);
            }
        }
        return found;
    }

    /**
     * Digits in international form without prefix: "+41 21 000 01 01", "0041…" and "021…" all give
     * "41210000101". An unencoded "+" arrives as a space and is dropped like any non-digit.
     */
    static String digits(String number) {
        String d = number.replaceAll("\\D", "");
        if (d.startsWith("00")) {
            return d.substring(2);
        }
        return d.startsWith("0") ? "41" + d.substring(1) : d;
    }
}
