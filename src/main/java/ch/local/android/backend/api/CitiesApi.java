/*
 * A Retrofit GET that looks up a City for a language path segment and a latlng query value.
 */
package ch.local.android.backend.api;

import ch.local.android.model.City;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CitiesApi {
    @GET("{lang}/v2/cities")
    Call<City> get(@Path("lang") String language, @Query("latlng") String latlng);
}
