/*
 * Retrofit declarations for the search suggestion endpoints, plus helpers that build the calls.
 * The helpers turn an optional Location into a "latitude,longitude" query value and use a limit of
 * 10 by default.
 */
package ch.local.android.backend.api

import android.location.Location
import ch.local.android.backend.response.AutoSuggestionResponse
import ch.local.android.garnish.model.input.Bartender
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface AutoSuggestionApi {

    @GET("{lang}/v1/suggestions")
    fun _q(@Path("lang") lang: String, @Query("lang") queryLang: String, @Query("q") q: String?, @Query("limit") limit: Int, @Query("latlon") location: String?): Call<AutoSuggestionResponse>

    @DELETE("{lang}/v1/suggestions/clear")
    fun clear(@Path("lang") lang: String): Call<Void>

    @GET
    operator fun get(@Url next: String): Call<AutoSuggestionResponse>

    @GET("v2/bartender/search/suggestions")
    suspend fun newSearch(@Query("q") q: String, @Query("limit") limit: Int, @Query("latlon") location: String?): Response<Bartender>
}

internal fun autosuggest(service: AutoSuggestionApi, lang: String, q: String?, limit: Int = 10, location: Location?): Call<AutoSuggestionResponse> {
    // A null location leaves latlon null, and Retrofit then leaves that parameter out of the
    // request.
    return service._q(lang, lang, q, limit, location?.let { "${it.latitude},${it.longitude}" })
}

internal suspend fun newAutoSuggest(service: AutoSuggestionApi, q: String, limit: Int = 10, location: Location?): Response<Bartender> {
    return service.newSearch(q, limit, location?.let { "${it.latitude},${it.longitude}" })
}
