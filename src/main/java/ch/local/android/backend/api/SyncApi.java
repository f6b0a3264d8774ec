/*
 * Retrofit interface for syncing caller IDs and categories: each call puts the API version into
 * the path and sends version, changeid and limit as query parameters.
 */
package ch.local.android.backend.api;

import androidx.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Keep
public interface SyncApi {
    @GET("v{apiVersion}/sync/callerids?format=json")
    Call<CallerInfos> callerIds(@Path("apiVersion") int apiVersion, @Query("version") int version, @Query("changeid") String changeId, @Query("limit") Integer limit);

    @GET("v{apiVersion}/sync/categories?format=json")
    Call<Categories> categories(@Path("apiVersion") int apiVersion, @Query("version") int version, @Query("changeid") String changeId, @Query("limit") Integer limit);
}
