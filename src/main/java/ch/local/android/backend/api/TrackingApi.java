package ch.local.android.backend.api;

import ch.local.android.GeoBusinessContactPayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Client in charge of performing user information tracking
 */
public interface TrackingApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/v1/tracking/geo")
    Call<Void> track (@Body GeoBusinessContactPayload payload);

}
