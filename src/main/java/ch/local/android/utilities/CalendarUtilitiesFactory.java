/*
 * Checks whether any installed app can handle an event-editing intent, and provides the calendar
 * helper. The helper is returned only on Ice Cream Sandwich or later API levels.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.CalendarContract;

public class CalendarUtilitiesFactory {

    public static boolean hasCalendarAccess(Context context) {
        // Builds the same intent that CalendarUtilitiesImpl later starts.
        Intent calendarIntent = new Intent(Intent.ACTION_EDIT)
                .setType("vnd.android.cursor.item/event")
                .putExtra(CalendarContract.Events.ALL_DAY, false);
        // resolveActivity is null when no activity matches, so false means no app can take the
        // intent.
        return calendarIntent.resolveActivity(context.getPackageManager()) != null;
    }

    public static CalendarUtilitiesInterface getCalendarUtilities() throws IllegalStateException {
        // Below Ice Cream Sandwich this returns null, which callers must check.
        if (Utilities.getApiLevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new CalendarUtilitiesImpl();
        } else return null;
    }
}
