/*
 * Pairs a start and end Hour as one opening range with null-safe value equality, and converts to
 * and from OpeningHourRange, whose start and end are HH:MM strings.
 */
package ch.local.android.reportissue.model;

import ch.local.android.model.EditableEntry.OpeningHourRange;

import java.io.Serializable;

public class HourGroup implements Serializable {
    private Hour start;
    private Hour end;

    public HourGroup(Hour start, Hour end) {
        this.start = start;
        this.end = end;
    }

    public Hour getStart() {
        return start;
    }

    public void setStart(Hour start) {
        this.start = start;
    }

    public Hour getEnd() {
        return end;
    }

    public void setEnd(Hour end) {
        this.end = end;
    }

    public OpeningHourRange getOpeningHourRange() {
        OpeningHourRange ohRange = new OpeningHourRange();
        // Calls getFormattedString on both ends, so each must be set.
        ohRange.start = start.getFormattedString();
        ohRange.end = end.getFormattedString();
        return ohRange;
    }

    public static HourGroup fromRange(OpeningHourRange range) {
        // For example, "08:00" and "12:30" give a group from 8:00 to 12:30.
        Hour start = Hour.fromString(range.start);
        Hour end = Hour.fromString(range.end);
        // If either side fails Hour.fromString, the whole range is rejected with null.
        if (start == null || end == null)
            return null;

        return new HourGroup(start, end);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HourGroup hourGroup = (HourGroup) o;

        // Two groups match only when both ends match, with a null end equal only to another null
        // end.
        if (start != null ? !start.equals(hourGroup.start) : hourGroup.start != null)
            return false;
        return end != null ? end.equals(hourGroup.end) : hourGroup.end == null;

    }

    @Override
    public int hashCode() {
        // Null ends hash as 0, consistent with equals.
        int result = start != null ? start.hashCode() : 0;
        result = 31 * result + (end != null ? end.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HourGroup{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }
}
