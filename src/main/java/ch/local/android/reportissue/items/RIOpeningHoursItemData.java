/*
 * Presents one OpeningHoursItem for display: its start and end times as zero-padded HH:MM text,
 * and its days as a comma-separated list of short weekday names.
 */
package ch.local.android.reportissue.items;

import ch.local.android.reportissue.model.DayType;
import ch.local.android.reportissue.model.Hour;
import ch.local.android.reportissue.model.OpeningHoursItem;
import ch.local.android.utilities.Utilities;

import java.util.List;
import java.util.Locale;

import nu.annat.beholder.presenter.ObservablePresenter;

public class RIOpeningHoursItemData extends ObservablePresenter {

    private static final String TAG = Utilities.getLogName(RIOpeningHoursItemData.class);
    private final OpeningHoursItem openingHoursItem;

    public RIOpeningHoursItemData(OpeningHoursItem openingHoursItem) {
        this.openingHoursItem = openingHoursItem;
    }

    public OpeningHoursItem getOpeningHoursItem() {
        return openingHoursItem;
    }

    public String getStartHourText() {
        return formatHour(openingHoursItem.getHourGroup().getStart());
    }

    public String getEndHourText() {
        return formatHour(openingHoursItem.getHourGroup().getEnd());
    }

    private String formatHour(Hour hour) {
        // Same output as Hour.getFormattedString; for example, 8 hours 5 minutes gives 08:05.
        return String.format(Locale.getDefault(), "%02d:%02d", hour.getHour(), hour.getMinute());
    }

    public String getDaysText() {
        List<DayType> days = openingHoursItem.getDays();
        // An item with no days yields an empty string rather than failing on get(0).
        if (days.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // The first name is written alone, then each further one is prefixed with a comma and
        // space, in list order: three days give three names separated by two commas.
        builder.append(days.get(0).getShortWeekday());

        for (int i = 1; i < days.size(); i++) {
            DayType dayType = days.get(i);
            builder.append(", ");
            builder.append(dayType.getShortWeekday());
        }

        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RIOpeningHoursItemData that = (RIOpeningHoursItemData) o;

        // Equality and hash code rest only on the wrapped item, so two wrappers of equal items
        // count as equal.
        return openingHoursItem.equals(that.openingHoursItem);
    }

    @Override
    public int hashCode() {
        return openingHoursItem.hashCode();
    }
}
