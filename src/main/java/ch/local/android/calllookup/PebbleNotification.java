/*
 * Broadcasts a lookup result as a Pebble alert intent, packing the caller's name and a body of
 * address and profession into a one-element JSON array.
 */
package ch.local.android.calllookup;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PebbleNotification {
    /**
     * Send a notification to the connected pebble with the phoneLookupResult
     *
     * @param phoneLookupResult
     */
    public static void show(Context context, PhoneLookupResult phoneLookupResult) {
        String dict_what = phoneLookupResult.getWhat();
        String dict_where = phoneLookupResult.getWhere();
        String dict_profession = phoneLookupResult.getProfession();

        final Intent intent = new Intent("com.getpebble.action.SEND_NOTIFICATION");
        Map<String, String> data = new HashMap<>();
        StringBuilder body = new StringBuilder();
        // Example: address "Main St" and profession "Bakery" give "Main St\nBakery". With a null
        // profession the trailing newline stays.
        if (dict_where != null) {
            body.append(dict_where).append("\n");
        }
        if (dict_profession != null) {
            body.append(dict_profession);
        }
        // A null name is sent as an empty string, so the JSON always has both "what" and "body".
        data.put("what", dict_what == null ? "" : dict_what);
        data.put("body", body.toString());
        final JSONObject jsonData = new JSONObject(data);
        final String notificationData = new JSONArray().put(jsonData).toString();

        intent.putExtra("messageType", "PEBBLE_ALERT");
        intent.putExtra("sender", "lookup.example");
        intent.putExtra("notificationData", notificationData);

        // A plain system broadcast, delivered to any app registered for this action. Nothing here
        // checks whether a receiver exists.
        context.sendBroadcast(intent);
    }
}
