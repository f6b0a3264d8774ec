/*
 * Wraps the opening-hours schedule, in which each JSON key maps to a list of OpeningHourRange
 * values.
 */
package ch.local.android.model.EditableEntry;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class EditableOpeningHours {

    @SerializedName("schedule")
    public HashMap<String, ArrayList<OpeningHourRange>> schedule;

}
