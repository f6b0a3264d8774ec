/*
 * Holds one booking as Gson reads it, with getters over the public fields and a toString that
 * prints every field.
 */
package ch.local.android.model.bookings;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Booking {

    @SerializedName("seats")
    public int seats;

    @SerializedName("fromDate")
    public Date fromDate;

    /**
     * The JSON key phonebook_id fills entryID, so the Java name differs from the key name;
     * changing the annotation value would stop this field from being filled.
     */
    @SerializedName("phonebook_id")
    public String entryID;

    @SerializedName("id")
    public String bookingID;

    @SerializedName("token")
    public String token;

    @SerializedName("placeName")
    public String placeName;

    @SerializedName("status")
    public String status;

    /**
     * Getters return the fields as they are, and because the fields are public, callers can also
     * change them without going through these methods.
     */
    public int getSeats() {
        return seats;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public String getEntryID() {
        return entryID;
    }

    public String getBookingID() {
        return bookingID;
    }

    public String getToken() {
        return token;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Booking{" +
                "seats=" + seats +
                ", fromDate=" + fromDate +
                ", entryID='" + entryID + '\'' +
                ", bookingID='" + bookingID + '\'' +
                ", token='" + token + '\'' +
                ", placeName='" + placeName + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
