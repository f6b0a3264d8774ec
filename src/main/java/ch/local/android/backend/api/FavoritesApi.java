/*
 * Marks or unmarks an entry as a favorite by POST or DELETE on the same path; the responses carry
 * no body to read.
 */
package ch.local.android.backend.api;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FavoritesApi {
    @POST("{lang}/v1/entries/{id}/favorite")
    Call<Void> follow(@Path("lang") String lang, @Path("id") String entryId);

    @DELETE("{lang}/v1/entries/{id}/favorite")
    Call<Void> unFollow(@Path("lang") String lang, @Path("id") String entryId);

}
