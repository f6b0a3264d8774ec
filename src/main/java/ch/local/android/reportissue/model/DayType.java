package ch.local.android.reportissue.model;

import java.text.DateFormatSymbols;
import java.util.Locale;

/** A weekday as the entry edit API keys opening hours: "monday" … "sunday". */
public enum DayType {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    /** The weekday names in the device language, Monday first: the days dialog's rows by index. */
    public static final String[] calendarWeekDaysString = mondayFirst(DateFormatSymbols.getInstance().getWeekdays());

    /** The day at a dialog row (0 = Monday); null outside the week. */
    public static DayType fromIndex(int index) {
        return index >= 0 && index < values().length ? values()[index] : null;
    }

    public String getShortWeekday() {
        return mondayFirst(DateFormatSymbols.getInstance().getShortWeekdays())[ordinal()];
    }

    /** DateFormatSymbols index the names by Calendar.SUNDAY (1) to SATURDAY (7). */
    private static String[] mondayFirst(String[] byCalendarDay) {
        String[] names = new String[7];
        for (int i = 0; i < 7; i++) names[i] = byCalendarDay[(i + 1) % 7 + 1];
        return names;
    }

    public String keyString() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static DayType fromString(String key) {
        return valueOf(key.toUpperCase(Locale.ROOT));
    }
}
