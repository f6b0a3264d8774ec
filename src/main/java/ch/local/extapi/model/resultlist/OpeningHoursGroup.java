/*
 * Describes one run of days as a days string with its time strings and three flags: open, closed
 * and today.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class OpeningHoursGroup {

    @c_2(a = "days") public String days;
    /**
     * isOpen and isClosed are stored independently and neither is derived from the other, so
     * callers should read the one they need instead of negating the other.
     */
    @c_2(a = "is_open") public boolean isOpen;
    @c_2(a = "today") public boolean today;
    @c_2(a = "is_closed") public boolean isClosed;
    @c_2(a = "times") public ArrayList<String> times;

    public String getDays() {
        return days;
    }
    public boolean isClosed() {
        return isClosed;
    }
    public boolean isOpen() {
        return isOpen;
    }
    public ArrayList<String> getTimes() {
        return times;
    }
    public boolean isToday() {
        return today;
    }

    @Override public String toString() {
        return "OpeningHoursGroup{" + "days='" + days + '\'' + ", isOpen=" + isOpen + ", today=" + today +
                ", isClosed=" + isClosed + ", times=" + times + '}';
    }
}
