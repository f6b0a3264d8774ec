/*
 * Gson-mapped rectangle given by its north-east and south-west corners, each a GeoLocation that is
 * null when absent.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

public class GeoBoundingBox {

    @SerializedName("north_east")
    public GeoLocation northEast;

    @SerializedName("south_west")
    public GeoLocation southWest;


    public GeoLocation getNorthEast() {
        return northEast;
    }

    public GeoLocation getSouthWest() {
        return southWest;
    }
}
