/*
 * Records one booking: its id, the phonebook entry it belongs to, a token, a start date and a seat
 * count, each read through a getter.
 */
package ch.local.extapi.model.bookings;

import com.google.a.a.c_2;

import java.util.Date;

public class Booking {

    @c_2(a = "id")
    public String bookingID;
    @c_2(a = "phonebook_id")
    public String entryID;
    @c_2(a = "token")
    public String token;
    /**
     * A mutable java.util.Date that getFromDate() returns without copying, so changing the
     * returned object changes this booking.
     */
    @c_2(a = "fromDate")
    public Date fromDate;
    @c_2(a = "seats")
    public int seats;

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

    @Override
    public String toString() {
        return "Booking{" +
                "seats=" + seats +
                ", fromDate=" + fromDate +
                ", entryID='" + entryID + '\'' +
                ", bookingID='" + bookingID + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
