/*
 * Represents a clock time as hour and minute, parsed from and formatted to HH:MM text, with value
 * equality; the nested HourSerializer makes Gson write an Hour as that formatted string.
 */
package ch.local.android.reportissue.model;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Locale;

public class Hour implements Serializable {

    public static class HourSerializer implements JsonSerializer<Hour> {
        @Override
        public JsonElement serialize(Hour src, Type typeOfSrc, JsonSerializationContext context) {
            // Gson gets a plain string such as "08:05" rather than an object with hour and minute
            // fields.
            String str = src.getFormattedString();
            return new JsonPrimitive(str);
        }
    }

    private static final String TAG = Utilities.getLogName(Hour.class);

    private int hour;
    private int minute;

    Hour() {
    }

    public Hour(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public static Hour fromString(String str) {
        // Needs at least two colon-separated parts: "930" gives null, and "10:30:15" gives 10:30
        // because parts after the second are ignored.
        String[] vals = str.split(":");
        Hour hour = null;
        if (vals.length > 1) {
            try {
                hour = new Hour();
                // There is no range check, so "25:99" parses to hour 25, minute 99.
                hour.setHour(Integer.parseInt(vals[0]));
                hour.setMinute(Integer.parseInt(vals[1]));
            } catch (NumberFormatException e) {
                // A non-numeric part such as "ab:30" is logged and yields null, the same result as
                // too few parts.
                Log.d(TAG, "fromString() exception: " + e.getLocalizedMessage());
                return null;
            }
        }
        return hour;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Hour hour1 = (Hour) o;

        if (hour != hour1.hour) return false;
        return minute == hour1.minute;

    }

    @Override
    public int hashCode() {
        // For 8:05 the hash is 31 * 8 + 5 = 253.
        int result = hour;
        result = 31 * result + minute;
        return result;
    }

    public String getFormattedString() {
        // Pads each field to two digits, so 8:05 gives "08:05"; values above 99 print wider.
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    @Override
    public String toString() {
        return "Hour{" +
                "hour=" + hour +
                ", minute=" + minute +
                '}';
    }
}
