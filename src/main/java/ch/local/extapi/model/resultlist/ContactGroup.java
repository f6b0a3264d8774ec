/*
 * Groups a list of Contact entries under a header string together with a Location, so the
 * contacts, their heading and the address with coordinates travel as one object; toString nests
 * each part's own toString.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class ContactGroup {

    @c_2(a = "contacts") public ArrayList<Contact> contacts;
    @c_2(a = "header") public String header;
    @c_2(a = "location") public Location location;

    public ArrayList<Contact> getContacts() {
        return contacts;
    }
    public String getHeader() {
        return header;
    }
    public Location getLocation() {
        return location;
    }

    @Override public String toString() {
        return "ContactGroup{" + "contacts=" + contacts + ", header='" + header + '\'' + ", location=" + location +
                '}';
    }
}
