/*
 * Groups the opening-hour ranges of one weekday, in insertion order.
 */
package ch.local.android.reportissue.model;

import java.util.ArrayList;
import java.util.List;

/** One weekday with its opening-hour ranges. */
public class Day {
    private final DayType type;
    private final List<HourGroup> hoursGroups = new ArrayList<>();

    public Day(DayType type) {
        this.type = type;
    }

    public DayType getType() {
        return type;
    }

    /**
     * Returns the live list, so changes made through it bypass the duplicate check in add.
     */
    public List<HourGroup> getHoursGroups() {
        return hoursGroups;
    }

    public void add(HourGroup hourGroup) {
        // contains compares with HourGroup's equals, so adding the same group twice keeps one
        // copy.
        if (!hoursGroups.contains(hourGroup)) hoursGroups.add(hourGroup);
    }

    public void remove(HourGroup hourGroup) {
        hoursGroups.remove(hourGroup);
    }
}
