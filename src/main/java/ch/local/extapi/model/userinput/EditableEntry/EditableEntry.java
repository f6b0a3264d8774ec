/*
 * Carries an entry that a user can edit: id, name, address parts, coordinates, phone numbers, URLs
 * and opening hours. Unlike the result-list models, it has no getters or toString, so code reads
 * the public fields directly.
 */
package ch.local.extapi.model.userinput.EditableEntry;

import ch.local.extapi.model.resultlist.Coordinate;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class EditableEntry {

    @c_2(a = "entry_id")
    public String entryId;


    @c_2(a = "name")
    public String name;

    @c_2(a = "phone_numbers")
    public ArrayList<String> phoneNumbers;

    @c_2(a = "coordinates")
    public Coordinate coordinates;

    @c_2(a = "street")
    public String street;

    @c_2(a = "city")
    public String city;

    @c_2(a = "house_number")
    public String houseNumber;

    @c_2(a = "state")
    public String state;

    @c_2(a = "urls")
    public ArrayList<String> urls;

    /**
     * Stored as an int, so a zip code with leading zeros loses them (0123 becomes 123), and an
     * unset value reads 0.
     */
    @c_2(a = "zipcode")
    public int zipCode;

    @c_2(a = "opening_hours")
    public EditableOpeningHours openingHours;
}
