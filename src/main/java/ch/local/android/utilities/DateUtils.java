/*
 * Date helpers: a day count between two calendars, midnight and copy helpers that work on clones,
 * and a lazily created singleton that holds the device's date and time formats for formatDateTime.
 */
package ch.local.android.utilities;

import android.content.Context;

import ch.local.android.LocalApp;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    static DateUtils instance;

    public static DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    /**
     * Counts calendar days, ignoring time of day, and never returns a negative number. Across
     * years, the later date is moved into d1. Each year stepped back adds that year's length, then
     * d2's day of year is subtracted and d1's is added: 30 Dec 2020 (day 365) to 2 Jan 2021 (day
     * 2) gives 366 - 365 + 2 = 3.
     */
    public static int daysBetween(Calendar d1, Calendar d2) {
        d1 = (Calendar) d1.clone();
        d2 = (Calendar) d2.clone();

        if (d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR)) {
            return Math.abs(d1.get(Calendar.DAY_OF_YEAR) - d2.get(Calendar.DAY_OF_YEAR));
        } else {

            int count = 0;

            if (d2.get(Calendar.YEAR) > d1.get(Calendar.YEAR)) {
                Calendar temp = d1;
                d1 = d2;
                d2 = temp;
            }

            int d1i = d1.get(Calendar.DAY_OF_YEAR);

            while (d1.get(Calendar.YEAR) > d2.get(Calendar.YEAR)) {
                d1.add(Calendar.YEAR, -1);
                // getActualMaximum() important for leap years
                count += d1.getActualMaximum(Calendar.DAY_OF_YEAR);
            }

            count -= d2.get(Calendar.DAY_OF_YEAR);

            count += d1i;

            return count;
        }
    }

    private final DateFormat dateFormat;
    private final DateFormat timeFormat;

    /**
     * Needs the application object to exist, because the formats follow the locale and 12/24-hour
     * setting read from its context.
     */
    private DateUtils() {
        Context context = LocalApp.getSharedApplication().getApplicationContext();
        dateFormat = android.text.format.DateFormat.getDateFormat(context);
        timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    }

    public static Calendar getMidnight(Calendar c) {
        Calendar mn = (Calendar) c.clone();

        mn.set(Calendar.HOUR_OF_DAY, 0);
        mn.set(Calendar.MINUTE, 0);
        mn.set(Calendar.SECOND, 0);
        mn.set(Calendar.MILLISECOND, 0);

        return mn;
    }

    /**
     * Synchronized so the shared DateFormat objects are not used by two threads at once through
     * this method. The result puts the time on the first line and the date on the second.
     */
    public static synchronized String formatDateTime(long timestamp) {

        final Date date = new Date(timestamp);
        final String dateString = getInstance().dateFormat.format(date);
        final String timeString = getInstance().timeFormat.format(date);

        return timeString + "\n" + dateString;
    }

    public static Calendar copy(Calendar cal) {
        return (Calendar) cal.clone();
    }
}
