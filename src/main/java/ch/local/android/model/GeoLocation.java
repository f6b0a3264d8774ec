package ch.local.extapi.model;

import com.google.a.a.c_2;

/**
 * If never assigned, lat and lon stay 0.0, which cannot be told apart from a real point at 0,0.
 */
public class GeoLocation {
    @c_2(a = "lat")
    public double lat;
    @c_2(a = "lon")
    public double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
