package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * A point as the cities API sends it ("lat", "lon").
 */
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
