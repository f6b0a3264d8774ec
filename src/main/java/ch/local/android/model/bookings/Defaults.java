/*
 * Carries booking defaults read from JSON: a min and a max, a default guest count and a default
 * slot string.
 */
package ch.local.android.model.bookings;

import com.google.gson.annotations.SerializedName;

public class Defaults {

    /**
     * Nothing here checks that min is at most max or that defaultGuests lies between them, and
     * absent keys leave all three ints at 0.
     */
    @SerializedName("min")
    public int min;

    @SerializedName("max")
    public int max;

    @SerializedName("default_guests")
    public int defaultGuests;

    @SerializedName("default_slot")
    public String defaultSlot;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getDefaultGuests() {
        return defaultGuests;
    }

    public String getDefaultSlot() {
        return defaultSlot;
    }

    @Override
    public String toString() {
        return "Defaults{" +
                "min=" + min +
                ", max=" + max +
                ", defaultGuests=" + defaultGuests +
                ", defaultSlot='" + defaultSlot + '\'' +
                '}';
    }
}
