/*
 * Holds a postal address as separate city, zipcode, state, street and house number strings, an
 * optional post-office-box number and location, and a list of ready-made lines; nothing here
 * builds those lines from the other fields.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class Address {

    @c_2(a = "city") public String city;
    @c_2(a = "zipcode") public String zipcode;
    @c_2(a = "state") public String state;
    @c_2(a = "street") public String street;
    @c_2(a = "house_number") public String houseNumber;
    /**
     * The lines are kept as received and returned by reference, so a caller that modifies the list
     * also changes this Address.
     */
    @c_2(a = "precomposed_lines") public ArrayList<String> precomposedLines;
    @c_2(a = "pobox_number") public String poboxNumber;
    @c_2(a = "pobox_location") public String poboxLocation;

    public String getCity() {
        return city;
    }
    public String getHouseNumber() {
        return houseNumber;
    }
    public String getPoboxLocation() {
        return poboxLocation;
    }
    public String getPoboxNumber() {
        return poboxNumber;
    }
    public ArrayList<String> getPrecomposedLines() {
        return precomposedLines;
    }
    public String getState() {
        return state;
    }
    public String getStreet() {
        return street;
    }
    public String getZipcode() {
        return zipcode;
    }

    /**
     * toString puts state before zipcode and quotes each string, printing null for unset fields.
     */
    @Override public String toString() {
        return "Address{" + "city='" + city + '\'' + ", state='" + state + '\'' + ", zipcode='" + zipcode + '\'' +
                ", street='" + street + '\'' + ", houseNumber='" + houseNumber + '\'' + ", precomposedLines=" +
                precomposedLines + ", poboxNumber='" + poboxNumber + '\'' + ", poboxLocation='" + poboxLocation + '\'' +
                '}';
    }
}
