/*
 * Models a week as seven Day slots, Monday through Sunday, created empty by the constructor. Hour
 * groups reach a day through add, which matches on DayType; createOpeningHours builds a week from
 * the day-keyed map in UserInput, and getHashMap turns it back into such a map.
 */
package ch.local.android.reportissue.model;

import ch.local.android.model.reportissue.UserInput;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OpeningHours {


    private static final String TAG = Utilities.getLogName(OpeningHours.class);
    private static final DayType[] dayTypes = {
            DayType.MONDAY,
            DayType.TUESDAY,
            DayType.WEDNESDAY,
            DayType.THURSDAY,
            DayType.FRIDAY,
            DayType.SATURDAY,
            DayType.SUNDAY
    };
    /**
     * Indexed in dayTypes order, so days[0] is Monday and days[6] is Sunday.
     */
    private Day[] days = new Day[7];

    public OpeningHours() {
        initDays();
    }

    private void initDays() {
        for (int i = 0; i < dayTypes.length; i++) {
            days[i] = new Day(dayTypes[i]);
        }
    }

    public void add(DayType dt, HourGroup hourGroup) {
        // Stops at the first matching day; a type that matches no slot leaves the week unchanged.
        for (Day day : days) {
            if (day.getType().equals(dt)) {
                day.add(hourGroup);
                return;
            }
        }
    }

    private void remove(DayType dt, HourGroup hourGroup) {
        for (Day day : days) {
            if (day.getType().equals(dt)) {
                day.remove(hourGroup);
                return;
            }
        }
    }

    public Day[] getDays() {
        return days;
    }

    public static OpeningHours createOpeningHours(UserInput uInput) {
        OpeningHours openingHours = new OpeningHours();
        // Null input or a null map gives a week of seven empty days rather than null.
        if (uInput == null || uInput.editableOpeningHours == null) {
            return openingHours;
        }

        for (Map.Entry<String, ArrayList<HourGroup>> entry : uInput.editableOpeningHours.entrySet()) {
            String key = entry.getKey();
            ArrayList<HourGroup> hourGroups = entry.getValue();

            DayType dt = DayType.fromString(key);
            for (HourGroup hourGroup : hourGroups) {
                openingHours.add(dt, hourGroup);
            }
        }

        return openingHours;
    }

    public HashMap<String, ArrayList<HourGroup>> getHashMap() {
        HashMap<String, ArrayList<HourGroup>> days = new HashMap<>();
        for (Day day : this.days) {
            // Keyed by each type's keyString; each day's groups are copied into a new list, so
            // adding to a returned list leaves that Day's own collection unchanged.
            days.put(day.getType().keyString(), new ArrayList<>(day.getHoursGroups()));
        }
        return days;
    }
}
