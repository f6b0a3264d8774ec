/*
 * Opens the device's new-event editor pre-filled from a phone-book entry. The event gets the entry
 * title, a description with the permalink, subtitle and contact details, and the joined address as
 * location, and is marked busy and private. Title and id are each reported to LocalTracker when
 * present. The editor is started only when some app can resolve the intent.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;

import ch.local.android.R;
import ch.local.android.model.resultlist.PhoneBookEntry;

public class CalendarUtilitiesImpl implements CalendarUtilitiesInterface {
    @Override
    public void addToCalendar(Context context, PhoneBookEntry entry) {

        Intent calendarIntent = new Intent(Intent.ACTION_EDIT)
                .setType("vnd.android.cursor.item/event")
                .putExtra(CalendarContract.Events.ALL_DAY, false);

        final String title = entry.title;
        // The title is set and tracked only when it is non-null.
        if (title != null) {
            LocalTracker.calendarAddToCalendarTitle(title);
            calendarIntent = calendarIntent.putExtra(CalendarContract.Events.TITLE, title);
        }

        final String id = entry.getId();
        if (id != null) {
            LocalTracker.calendarAddToCalendarId(id);
            // The description starts as the permalink with "?app=1", a blank line, then the
            // subtitle and a newline.
            String description = entry.getWebPermalink() + "?app=1\n\n" + entry.subtitle + "\n";

            // Each addDetail call takes the description so far and its result replaces it. So
            // phone, mobile, website, email and fax follow in the order of these lines.
            description = Utilities.addDetail(description, R.string.mobile_phone, Utilities.getContactTypes(entry, "phone"), context);
            description = Utilities.addDetail(description, R.string.mobile_mobile, Utilities.getContactTypes(entry, "mobile"), context);
            description = Utilities.addDetail(description, R.string.website, Utilities.getContactTypes(entry, "website"), context);
            description = Utilities.addDetail(description, R.string.mobile_email, Utilities.getContactTypes(entry, "email"), context);
            description = Utilities.addDetail(description, R.string.mobile_fax, Utilities.getContactTypes(entry, "fax"), context);
            calendarIntent = calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        }

        // Address components are joined one per line. The location is added only when the joined
        // text is not empty.
        final String locationString = TextUtils.join("\n", Utilities.getAddressComponents(entry));
        if (!Utilities.isEmpty(locationString)) {
            calendarIntent = calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, locationString);
        }

        // Every event gets busy availability and private access, even one with no other details.
        calendarIntent = calendarIntent
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                .putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE);

        // Starting an intent that no activity can resolve throws ActivityNotFoundException, so it
        // is started only after this check.
        if (calendarIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(calendarIntent);
        }
    }
}
