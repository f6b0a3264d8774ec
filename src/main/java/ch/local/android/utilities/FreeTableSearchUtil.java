/*
 * Builds the choice lists for a table search: day labels for a week starting today, half-hour time
 * slots and party sizes. It also maps a stored date back to a day index, suggests the next 12:00
 * or 19:00 slot, and gives a date's distance in days from now. getDayArray and getSelectedDayIndex
 * share NUMBER_OF_DAYS_TO_SHOW, so index i means today plus i days in both.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.content.res.Resources;

import ch.local.android.R;
import ch.local.android.model.bookings.Defaults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FreeTableSearchUtil {

    /**
     * Short time style in the default locale, fixed when the class loads, so a later locale change
     * does not reach it.
     */
    public static DateFormat localizedTimeFormatter = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault());

    private static final int NUMBER_OF_DAYS_TO_SHOW = 7;

    public static String[] getDayArray(Context context) {
        String dayArray[] = new String[NUMBER_OF_DAYS_TO_SHOW];

        Calendar today = Calendar.getInstance();
        Calendar calendar = (Calendar) today.clone();
        calendar.add(Calendar.DAY_OF_MONTH, 1); // Start from tomorrow

        SimpleDateFormat formatter;

        formatter = new SimpleDateFormat("EEEE");

        dayArray[0] = context.getString(R.string.today);
        dayArray[1] = context.getString(R.string.tomorrow);
        // getNextDay moves the same calendar forward and returns it, so these five lines give
        // today plus 2 through today plus 6.
        dayArray[2] = formatter.format(getNextDay(calendar).getTime());
        dayArray[3] = formatter.format(getNextDay(calendar).getTime());
        dayArray[4] = formatter.format(getNextDay(calendar).getTime());
        dayArray[5] = formatter.format(getNextDay(calendar).getTime());
        dayArray[6] = formatter.format(getNextDay(calendar).getTime());

        return dayArray;
    }

    private static Calendar getNextDay(Calendar calendar) {
        calendar.add(Calendar.DATE, 1);
        return calendar;
    }

    /**
     * Slots run every 30 minutes from 06:00 up to, but not including, midnight, which is 36
     * entries on an ordinary day.
     */
    public static String[] getTimeArray() {
        List<String> timeList = new ArrayList<String>();

        Calendar startCalendar = getStartCalendar();
        Calendar stopCalendar = getStopCalendar();

        while (startCalendar.before(stopCalendar)) {

            Date nextDate = startCalendar.getTime();
            String str = localizedTimeFormatter.format(nextDate);
            timeList.add(str);
            startCalendar.add(Calendar.MINUTE, 30);

        }

        String[] timeArray = timeList.toArray(new String[timeList.size()]);

        return timeArray;
    }

    /**
     * Returns today at 6 am
     */
    private static Calendar getStartCalendar() {

        Calendar todayCal = DateUtils.getMidnight(Calendar.getInstance());
        todayCal.set(Calendar.HOUR_OF_DAY, 6);

        return todayCal;
    }

    /**
     * Returns tomorrow midnight. 00:00:00 of tomorrow.
     */
    private static Calendar getStopCalendar() {
        Calendar tomorrowCal = DateUtils.getMidnight(Calendar.getInstance());
        tomorrowCal.add(Calendar.DAY_OF_MONTH, 1);

        return tomorrowCal;
    }

    public static String[] getPersonsArray(Context context, Defaults defaults) {
        String personsArray[];

        Resources res = context.getResources();
        // Covers min to max inclusive; for example, min 2 and max 6 give five labels for 2 to 6
        // persons. The array cannot be created if max is below min - 1.
        int size = defaults.getMax() - defaults.getMin() + 1;
        personsArray = new String[size];

        for (int i = 0; i < size; i++) {
            personsArray[i] = res.getQuantityString(R.plurals.persons, defaults.getMin() + i,
                    defaults.getMin() + i);
        }

        return personsArray;
    }

    public static String[] getPersonsArray(Context context) {
        String personsArray[];

        Resources res = context.getResources();
        int size = 8;
        personsArray = new String[size];

        for (int i = 0; i < size; i++) {
            // Fixed list of 1 to 8 persons, each using the plural form that fits its number.
            personsArray[i] = res.getQuantityString(R.plurals.persons, i + 1, i + 1);
        }

        return personsArray;
    }

    /**
     * Returns 0 to 6 when the ISO 8601 date falls within the shown week, comparing midnights so
     * time of day is ignored. A date outside that week, or an unparsable string, also gives 0, the
     * same as today.
     */
    public static int getSelectedDayIndex(String dateTime) {
        try {
            Calendar today = DateUtils.getMidnight(Calendar.getInstance());

            ParsePosition pp = new ParsePosition(0);
            Date sDate = ISO8601Utils.parse(dateTime, pp);

            Calendar daysCal = Calendar.getInstance();
            daysCal.setTimeInMillis(sDate.getTime());
            daysCal = DateUtils.getMidnight(daysCal);

            for (int i = 0; i < NUMBER_OF_DAYS_TO_SHOW; i++) {
                if (daysCal.equals(today)) {
                    return i;
                }
                // Adding one to DAY_OF_WEEK moves the date forward by one day.
                today.add(Calendar.DAY_OF_WEEK, 1);
            }
        } catch (ParseException p) {
        }

        return 0;
    }

    public static long getNextSuggestedTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);

        int hour = c.get(Calendar.HOUR_OF_DAY);

        // Before noon this suggests 12:00 today, from noon to 18:59 it suggests 19:00 today, and
        // from 19:00 on it suggests 12:00 tomorrow; for example, 14:37 gives 19:00 the same day.
        if (hour >= 19) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 12);
        } else if (hour >= 12) {
            c.set(Calendar.HOUR_OF_DAY, 19);
        } else {
            c.set(Calendar.HOUR_OF_DAY, 12);
        }

        return c.getTimeInMillis();
    }

    public static int getDayOffset(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);

        Calendar d = Calendar.getInstance();

        // daysBetween is absolute, so past and future dates give the same positive offset.
        return DateUtils.daysBetween(d, c);
    }
}
