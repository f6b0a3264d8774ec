/*
 * Holds a latitude and longitude that Gson maps from the "lat" and "lon" keys; both start at 0.0.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

public class GeoLocation {
    @SerializedName("lat")
    public double lat;
    @SerializedName("lon")
    public double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
