/*
 * Holds default booking parameters: a min and a max, a default guest count and a default slot
 * string.
 */
package ch.local.extapi.model.bookings;

import com.google.a.a.c_2;

public class Defaults {
    /**
     * The three ints are stored as given, with no check that min ≤ defaultGuests ≤ max; each
     * starts at 0.
     */
    @c_2(a = "min")
    public int min;
    @c_2(a = "max")
    public int max;
    @c_2(a = "default_guests")
    public int defaultGuests;
    @c_2(a = "default_slot")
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
