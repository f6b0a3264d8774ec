/*
 * A Retrofit GET on the same entries.json path as FilteringApi, parsed as a ResultListBase
 * instead.
 */
package ch.local.android.backend.api;

import ch.local.android.model.resultlist.ResultListBase;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ResultListApi {
    /**
     * apiVersion is filled from the parameter named position; with encoded = true, map keys and
     * values go in without further URL-encoding.
     */
    @GET("{lang}/{apiVersion}/entries.json")
    Call<ResultListBase> query(
            @Path("lang") String lang,
            @Path("apiVersion") String position,
            @QueryMap(encoded = true) Map<String, String> queryMap
    );
}
