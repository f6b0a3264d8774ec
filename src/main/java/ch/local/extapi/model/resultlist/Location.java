/*
 * Pairs an Address with a Coordinate under the keys address and coords; either part can be null,
 * and toString then prints null for it.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Location {

    @c_2(a = "address") public Address address;
    @c_2(a = "coords") public Coordinate coordinate;

    public Address getAddress() {
        return address;
    }
    public Coordinate getCoordinate() {
        return coordinate;
    }

    @Override public String toString() {
        return "Location{" + "address=" + address + ", coordinate=" + coordinate + '}';
    }
}
