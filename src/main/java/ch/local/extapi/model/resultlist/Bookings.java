/*
 * Holds seat and total counts as primitive ints, which read 0 when never set, plus availableFrom
 * kept as a raw string with no date parsing here.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Bookings {

    @c_2(a = "seats") public int seats;
    @c_2(a = "total_count") public int totalCount;
    @c_2(a = "available_from") public String availableFrom;

    public int getSeats() {
        return seats;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public String getAvailableFrom() {
        return availableFrom;
    }

    @Override public String toString() {
        return "Bookings{" + "seats=" + seats + ", totalCount=" + totalCount + ", availableFrom='" + availableFrom +
                '\'' + '}';
    }
}
