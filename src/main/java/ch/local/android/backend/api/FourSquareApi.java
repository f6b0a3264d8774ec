/*
 * A Retrofit GET for the tips of a venue id, with the sort, v, m and limit query values fixed in
 * the path string.
 */
package ch.local.android.backend.api;

import ch.local.android.model.FoursquareModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FourSquareApi {
    @GET("{lang}/v1/foursquare/v2/venues/{id}/tips?sort=recent&v=20141203&m=foursquare&limit=9")
    Call<FoursquareModel> query(@Path("lang") String lang, @Path("id") String id);
}
