/*
 * A Retrofit GET against a full URL supplied at call time, with an If-None-Match ETag header and
 * arbitrary query parameters, returning a Bartender.
 */
package ch.local.android.backend.api;

import ch.local.android.garnish.model.input.Bartender;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BartenderApi {
    static final String PHONELOOKUP_PARAM = "phonelookup";

    static final String LAST_INCOMING_PARAM = "last_incoming";

    @GET
    Call<Bartender> get(@Url String url, @Header("If-None-Match") String etag, @QueryMap Map<String, String> queryMap);
}
