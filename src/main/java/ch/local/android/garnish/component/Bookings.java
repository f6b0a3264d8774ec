/*
 * Gson-mapped value holding a seat count and three strings, read through getters and printed by
 * toString.
 */
package ch.local.android.garnish.component;

import com.google.gson.annotations.SerializedName;

public class Bookings {

    /**
     * Stays 0 when the key is missing from the JSON.
     */
    @SerializedName("seats")
    public int seats;

    /**
     * The JSON key available_from fills the field when, which toString labels availableFrom.
     */
    @SerializedName("available_from")
    public String when;

    @SerializedName("what")
    public String what;

    @SerializedName("where")
    public String where;

    public int getSeats() {
        return seats;
    }

    public String getWhen() {
        return when;
    }

    public String getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }

    @Override
    public String toString() {
        return "Bookings{" +
                "seats=" + seats +
                ", availableFrom='" + when + '\'' +
                ", what='" + what + '\'' +
                ", where='" + where + '\'' +
                '}';
    }
}
