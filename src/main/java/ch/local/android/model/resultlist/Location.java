/*
 * Joins a Coordinate, read from the "coords" key, with an Address, so one object carries both the
 * coordinates and the postal address of a place.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Location {

	@SerializedName("coords")
	public Coordinate coordinate;

	@SerializedName("address")
	public Address address;

	public Address getAddress() {
		return address;
	}

	public Coordinate getCoordinate() {
		return coordinate;
	}

	@Override
	public String toString() {
		return "Location{" +
				"address=" + address +
				", coordinate=" + coordinate +
				'}';
	}
}
