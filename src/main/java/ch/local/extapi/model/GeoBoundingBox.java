/*
 * Describes a rectangle by two corner points, north_east and south_west, each returned through its
 * getter.
 */
package ch.local.extapi.model;

import com.google.a.a.c_2;

public class GeoBoundingBox {
    @c_2(a = "north_east")
    public GeoLocation northEast;
    @c_2(a = "south_west")
    public GeoLocation southWest;

    public GeoLocation getNorthEast() {
        return northEast;
    }

    public GeoLocation getSouthWest() {
        return southWest;
    }
}
