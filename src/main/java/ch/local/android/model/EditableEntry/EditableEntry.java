/*
 * Holds one editable place entry as Gson maps it to and from JSON. Each public field is bound to
 * the snake_case key in its @SerializedName. Opening hours nest through EditableOpeningHours into
 * lists of OpeningHourRange.
 */
package ch.local.android.model.EditableEntry;

import ch.local.android.model.Optional;
import ch.local.android.model.resultlist.Coordinate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EditableEntry
{

    @Optional
    @SerializedName("entry_id")
    public String entryId;

    @Optional
    @SerializedName("name")
    public String name;

    @Optional
    @SerializedName("coordinates")
    public Coordinate coordinates;

    @Optional
    @SerializedName("phone_numbers")
    public ArrayList<String> phoneNumbers;

    @Optional
    @SerializedName("emails")
    public ArrayList<String> emails;

    @Optional
    @SerializedName("urls")
    public ArrayList<String> urls;

    /**
     * As a primitive int, zipCode reads as 0 when the key is absent, so a zip code of 0 cannot be
     * told apart from a missing one.
     */
    @Optional
    @SerializedName("zipcode")
    public int zipCode;

    @Optional
    @SerializedName("city")
    public String city;

    @Optional
    @SerializedName("street")
    public String street;

    @Optional
    @SerializedName("house_number")
    public String houseNumber;

    @Optional
    @SerializedName("opening_hours")
    public EditableOpeningHours openingHours;

}
