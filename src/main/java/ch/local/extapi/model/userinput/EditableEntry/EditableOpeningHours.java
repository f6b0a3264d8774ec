/*
 * Wraps a schedule map from String keys to lists of OpeningHourRange, so one key can hold several
 * ranges, such as a split day.
 */
package ch.local.extapi.model.userinput.EditableEntry;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.HashMap;

// NOTE: 'opening_hours' object in EditableEntry
public class EditableOpeningHours {

    @c_2(a = "schedule")
    public HashMap<String, ArrayList<OpeningHourRange>> schedule;
}
