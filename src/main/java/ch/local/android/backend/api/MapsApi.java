/*
 * A Retrofit GET to geocode/json that sends a latlng string and a sensor value and returns a
 * GeoMapsResponse.
 */
package ch.local.android.backend.api;

import ch.local.android.backend.response.GeoMapsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapsApi {
    @GET("geocode/json")
    Call<GeoMapsResponse> geocodeLocation(
            @Query("latlng") final String latlng,
            @Query("sensor") final String sensorValue
    );
}
