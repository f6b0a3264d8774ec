/*
 * Contract for adding a phone-book entry to a calendar from a given context.
 */
package ch.local.android.utilities;

import android.content.Context;

import ch.local.android.model.resultlist.PhoneBookEntry;

public interface CalendarUtilitiesInterface {
    void addToCalendar(Context context, PhoneBookEntry entry);
}
