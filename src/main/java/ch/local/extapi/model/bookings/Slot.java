/*
 * Describes one slot: whether it is available, its provider, its location id and its date-time.
 */
package ch.local.extapi.model.bookings;

import com.google.a.a.c_2;

public class Slot {
    /**
     * Starts false, so a slot whose flag is never set reads as unavailable.
     */
    @c_2(a = "available")
    public boolean available;
    @c_2(a = "provider")
    public String provider;
    @c_2(a = "locationId")
    public String locationId;
    /**
     * Kept as a plain string, unlike Booking.fromDate, which is a Date; comparing the two needs
     * parsing.
     */
    @c_2(a = "datetime")
    public String dateTime;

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
