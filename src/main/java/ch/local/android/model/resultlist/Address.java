/*
 * Carries a postal address parsed by Gson from JSON: separate street, house number, zip code, city
 * and state strings, an optional list of ready-made lines under "precomposed_lines", and
 * post-office-box number and location. The getters hand back the stored values as they are.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Address {

	@SerializedName("city")
	public String city;
	@SerializedName("state")
	public String state;
	@SerializedName("zipcode")
	public String zipcode;
	@SerializedName("street")
	public String street;
	@SerializedName("house_number")
	public String houseNumber;
	@SerializedName("precomposed_lines")
	public ArrayList<String> precomposedLines;
	@SerializedName("pobox_number")
	public String poboxNumber;
	@SerializedName("pobox_location")
	public String poboxLocation;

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

	/**
	 * Returns the field itself, so edits to the returned list change this object; it is null, not
	 * empty, when the key is absent.
	 */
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

	@Override
	public String toString() {
		return "Address{" +
				"city='" + city + '\'' +
				", state='" + state + '\'' +
				", zipcode='" + zipcode + '\'' +
				", street='" + street + '\'' +
				", houseNumber='" + houseNumber + '\'' +
				", precomposedLines=" + precomposedLines +
				", poboxNumber='" + poboxNumber + '\'' +
				", poboxLocation='" + poboxLocation + '\'' +
				'}';
	}
}
