/*
 * Holds one opening-hour span, with start and end kept as raw strings and neither parsed nor
 * checked for order.
 */
package ch.local.android.model.EditableEntry;

import ch.local.android.model.Optional;

import com.google.gson.annotations.SerializedName;

public class OpeningHourRange {

    @Optional
    @SerializedName("start")
    public String start;

    @Optional
    @SerializedName("end")
    public String end;

}
