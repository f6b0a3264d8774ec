package ch.local.android.reportissue.model;

import java.util.Locale;

/** A weekday as the entry edit API keys opening hours: "monday" … "sunday". */
public enum DayType {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    public String keyString() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static DayType fromString(String key) {
        return valueOf(key.toUpperCase(Locale.ROOT));
    }
}
