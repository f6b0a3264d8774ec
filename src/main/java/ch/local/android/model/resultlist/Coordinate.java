/*
 * Gson target for a position. The fields are primitive doubles, so an absent value reads as 0.0
 * rather than null.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

/**
 * A position in degrees ("latitude", "longitude").
 */
public class Coordinate {
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
