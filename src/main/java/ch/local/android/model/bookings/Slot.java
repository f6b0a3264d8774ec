/*
 * Describes one bookable slot as Gson reads it, keeping the date and time as the raw datetime
 * string instead of a parsed date.
 */
package ch.local.android.model.bookings;

import com.google.gson.annotations.SerializedName;

public class Slot {

    /**
     * A missing available key leaves this false, so an absent flag reads the same as an
     * unavailable slot.
     */
    @SerializedName("available")
    public boolean available;

    @SerializedName("datetime")
    public String dateTime;

    @SerializedName("locationId")
    public String locationId;

    @SerializedName("provider")
    public String provider;

    public boolean isAvailable() {
        return available;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getProvider() {
        return provider;
    }

    @Override
    public String toString() {
        return "Slot{" +
                "available=" + available +
                ", dateTime='" + dateTime + '\'' +
                ", locationId='" + locationId + '\'' +
                ", provider='" + provider + '\'' +
                '}';
    }
}
