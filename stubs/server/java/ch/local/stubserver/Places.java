// Place endpoints of the test stand-in backend: searches near a point, reverse geocoding of a point
// to the nearest entry's address (the maps API's geocode/json), and the weather widget's image.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.imageio.ImageIO;

final class Places {
    /** How far from the near point an entry may lie, in km. */
    static final double NEAR_KM = 5;

    private Places() {
    }

    /** True without a near parameter ("lon,lat"), else when the entry lies within NEAR_KM of it. */
    static boolean near(JsonObject entry, Request r) {
        String near = r.param("near", "");
        if (near.isEmpty()) {
            return true;
        }
        double[] lonLat = pair(near);
        return km(entry, lonLat[1], lonLat[0]) <= NEAR_KM;
    }

    /** True when number (national 0… or international +41…) is one of the entry's phone numbers. */
    static boolean hasNumber(JsonObject entry, String number) {
        String digits = number.replaceAll("[^0-9]", "").replaceFirst("^0(?=[1-9])", "41");
        if (digits.isEmpty()) {
            return false;
        }
        for (JsonElement group : entry.getAsJsonArray("contact_groups")) {
            for (JsonElement contact : group.getAsJsonObject().getAsJsonArray("contacts")) {
                if (contact.getAsJsonObject().get("contact_value").getAsString().replaceAll("[^0-9]", "").equals(digits)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** geocode/json?latlng=lat,lng: the address of the nearest entry, or ZERO_RESULTS when none is near. */
    static Reply geocode(JsonArray entries, Request r) {
        double[] latLng = pair(r.param("latlng", ""));
        JsonObject best = null;
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (km(entry, latLng[0], latLng[1]) <= NEAR_KM && (best == null || km(entry, latLng[0], latLng[1]) < km(best, latLng[0], latLng[1]))) {
                best = entry;
            }
        }
        JsonArray results = new JsonArray();
        if (best != null) {
            JsonObject address = best.getAsJsonObject("location").getAsJsonObject("address");
            JsonArray components = new JsonArray();
            String[][] parts = {{"house_number", "street_number"}, {"street", "route"}, {"zipcode", "postal_code"}, {"city", "administrative_area_level_2"}};
            for (String[] part : parts) {
                JsonObject component = new JsonObject();
                component.add("long_name", address.get(part[0]));
                JsonArray types = new JsonArray();
                types.add(part[1]);
                component.add("types", types);
                components.add(component);
            }
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", address.get("street").getAsString() + " " + address.get("house_number").getAsString()
                    + ", " + address.get("zipcode").getAsString() + " " + address.get("city").getAsString());
            result.add("address_components", components);
            results.add(result);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Reply.json(out);
    }

    /**
     * /weather?latlng=&size=WxH&date=&hmac=: a PNG of the requested size, when hmac is the SHA-1 of
     * the query before it (as the app signs it); else 403.
     */
    static void weatherImage(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            int at = query == null ? -1 : query.lastIndexOf("&hmac=");
            if (at < 0 || !sha1(query.substring(0, at)).equals(query.substring(at + "&hmac=".length()))) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            String[] size = query.replaceFirst(".*[?&]?size=(\\d+x\\d+).*", "$1").split("x");
            BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
        } finally {
            exchange.close();
        }
    }

    private static double[] pair(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) {
            throw new IllegalArgumentException("expected two numbers: " + text);
        }
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Distance in km from the entry's coordinates to lat/lon (equirectangular, fine at this scale). */
    private static double km(JsonObject entry, double lat, double lon) {
        JsonObject coords = entry.getAsJsonObject("location").getAsJsonObject("coords");
        double dLat = Math.toRadians(coords.get("latitude").getAsDouble() - lat);
        double dLon = Math.toRadians(coords.get("longitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.sqrt(dLat * dLat + dLon * dLon);
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
