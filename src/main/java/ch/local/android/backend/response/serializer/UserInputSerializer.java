/*
 * Turns a user's report about an entry into a JSON object, adding only the fields that carry a
 * value. The entry id is checked first. If the entry is reported closed, only the id and the
 * closed message are written, and every other field is skipped. Coordinates, contact lists,
 * opening hours and the closed message go through a separate Gson that writes Hour values with
 * Hour.HourSerializer, while plain strings and the zip code become JSON primitives directly.
 */
package ch.local.android.backend.response.serializer;

import android.text.TextUtils;

import ch.local.android.model.reportissue.UserInput;
import ch.local.android.reportissue.model.Hour;
import ch.local.android.utilities.Utilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UserInputSerializer implements JsonSerializer<UserInput> {

    private static final String TAG = Utilities.getLogName(UserInputSerializer.class);

    @Override
    public JsonElement serialize(UserInput src, Type typeOfSrc, JsonSerializationContext context) {
        // A new Gson is built on each call with the Hour serializer registered, so Hour objects
        // nested in the opening hours use that custom form. The passed-in context is not used for
        // any field.
        Gson g = new GsonBuilder().registerTypeAdapter(Hour.class, new Hour.HourSerializer()).create();
        JsonObject payload = new JsonObject();

        if (!TextUtils.isEmpty(src.entryId)) {
            payload.add("entryId", new JsonPrimitive(src.getEntryId()));
        }
        if (src.isClosed()) {
            payload.add("closed", g.toJsonTree(src.getClosedMessage()));
            return payload;
        }
        if (!TextUtils.isEmpty(src.name)) {
            payload.add("name", new JsonPrimitive(src.getName()));
        }
        if (!TextUtils.isEmpty(src.street)) {
            payload.add("street", new JsonPrimitive(src.getStreet()));
        }
        if (!TextUtils.isEmpty(src.houseNumber)) {
            payload.add("house_number", new JsonPrimitive(src.getHouseNumber()));
        }
        if (!TextUtils.isEmpty(src.city)) {
            payload.add("city", new JsonPrimitive(src.getCity()));
        }
        // A zip code of zero or below counts as absent and is left out.
        if (src.zipCode > 0) {
            payload.add("zipcode", new JsonPrimitive(src.getZipCode()));
        }
        // Coordinates are sent only when both latitude and longitude are non-zero. A point that
        // lies exactly on the equator or the prime meridian is therefore omitted as well.
        if (src.coordinates != null && (src.getLatitude() != 0) && (src.getLongitude() != 0)) {
            payload.add("coordinates", g.toJsonTree(src.coordinates));
        }
        // The phone, email and website getters are called without a null check, so they must
        // return non-null lists. An empty list leaves its key out.
        if (!src.getPhoneNumbers().isEmpty()) {
            payload.add("phone_numbers", g.toJsonTree(src.getPhoneNumbers()));
        }
        if (!src.getEmails().isEmpty()) {
            payload.add("emails", g.toJsonTree(src.getEmails()));
        }
        if (!src.getWebsites().isEmpty()) {
            // Websites go out under the key "urls", not "websites".
            payload.add("urls", g.toJsonTree(src.getWebsites()));
        }
        // Opening hours are nested one level deeper, as "opening_hours": {"schedule": ...}, and
        // are skipped when null or empty.
        if (!(src.editableOpeningHours == null || src.editableOpeningHours.isEmpty())) {
            JsonObject schedule = new JsonObject();
            schedule.add("schedule", g.toJsonTree(src.editableOpeningHours));
            payload.add("opening_hours", schedule);
        }
        if (!TextUtils.isEmpty(src.getMessage())) {
            payload.add("message", new JsonPrimitive(src.getMessage()));
        }
        return payload;
    }
}
