/*
 * Holds the starting state of a booking filter: party size, a target time, optional what and where
 * strings, and whether a header shows. Without initial bookings it uses two seats and the next
 * suggested slot, and it shows the header. With bookings it copies their values and parses their
 * ISO 8601 time, using the suggested slot if parsing fails. The getters turn the time into a
 * localized short hour and a day offset from today.
 */
package ch.local.android.ui.presenter;

import ch.local.android.garnish.component.Bookings;
import ch.local.android.utilities.DateUtils;
import ch.local.android.utilities.ISO8601Utils;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ResultListInformationalBookingFilterPresenter extends Presenter {

    private final boolean headerVisible;
    private int selectedSeats;
    private long selectedTime;
    private String what;
    private String where;

    public ResultListInformationalBookingFilterPresenter(Bookings initialBookings) {
        if (initialBookings == null) {
            headerVisible = true;
            selectedSeats = DEFAULT_SELECTED_SEATS;
            selectedTime = getNextSuggestedTime();

        } else {
            headerVisible = false;
            selectedSeats = initialBookings.getSeats();
            selectedTime = parseSelectedTime(initialBookings.getWhen());
            what = initialBookings.getWhat();
            where = initialBookings.getWhere();

        }
    }

    private long parseSelectedTime(String when) {
        long selectedTime;
        try {
            // Any exception here, including a NullPointerException from getTime if parse returns
            // null, falls back to the suggested slot.
            Date date = ISO8601Utils.parse(when, new ParsePosition(0));
            selectedTime = date.getTime();
        } catch (Exception parseError) {
            selectedTime = getNextSuggestedTime();
        }
        return selectedTime;
    }

    private long getNextSuggestedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);

        // Example: at 10:40 the slot is 12:00 today, at 14:05 it is 19:00 today, and at 21:15 it
        // is 12:00 tomorrow; the minutes and smaller fields are already zeroed.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (currentHour >= EVENING_HOUR) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, MIDDAY_HOUR);
        } else if (currentHour >= MIDDAY_HOUR) {
            calendar.set(Calendar.HOUR_OF_DAY, EVENING_HOUR);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, MIDDAY_HOUR);
        }

        return calendar.getTimeInMillis();
    }

    public static final int MIDDAY_HOUR = 12;
    public static final int EVENING_HOUR = 19;
    public static final int DEFAULT_SELECTED_SEATS = 2;

    public String getSelectedHour() {
        return SimpleDateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date(selectedTime));
    }

    public int getSelectedPersons() {
        return selectedSeats;
    }

    public int getSelectedDayOffset() {
        Calendar filteredCalendar = Calendar.getInstance();
        filteredCalendar.setTimeInMillis(selectedTime);
        Calendar today = Calendar.getInstance();
        // Compares against a new Calendar for the current moment on each call, so the result can
        // change as the day rolls over.
        return DateUtils.daysBetween(today, filteredCalendar);
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public String getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }
}
