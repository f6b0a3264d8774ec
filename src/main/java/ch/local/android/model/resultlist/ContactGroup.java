/*
 * Gathers a list of Contact objects under a header string and one Location, all mapped by Gson
 * from JSON.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactGroup {

	@SerializedName("header")
	public String header;

	@SerializedName("location")
	public Location location;

	@SerializedName("contacts")
	public ArrayList<Contact> contacts;

	/**
	 * Returns the live list, or null when "contacts" was absent.
	 */
	public ArrayList<Contact> getContacts() {
		return contacts;
	}

	public String getHeader() {
		return header;
	}

	public Location getLocation() {
		return location;
	}

	@Override
	public String toString() {
		return "ContactGroup{" +
				"contacts=" + contacts +
				", header='" + header + '\'' +
				", location=" + location +
				'}';
	}
}
