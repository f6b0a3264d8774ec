/*
 * Delegates every call unchanged to Gson's internal ISO8601Utils, so the output and the accepted
 * input follow that class; the private constructor leaves only the static methods.
 */
package ch.local.android.utilities;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * ISO 8601 dates ("2026-12-17T19:30:00.000Z"), read and written through Gson's own ISO 8601 code.
 */
public final class ISO8601Utils {
    private ISO8601Utils() {
    }

    public static String format(Date date) {
        return com.google.gson.internal.bind.util.ISO8601Utils.format(date);
    }

    public static String format(Date date, boolean millis) {
        return com.google.gson.internal.bind.util.ISO8601Utils.format(date, millis);
    }

    /**
     * pos gives where parsing starts, e.g. new ParsePosition(0) for the whole string; input that
     * cannot be read throws ParseException.
     */
    public static Date parse(String date, ParsePosition pos) throws ParseException {
        return com.google.gson.internal.bind.util.ISO8601Utils.parse(date, pos);
    }
}
