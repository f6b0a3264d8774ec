/*
 * Retrofit call for the discovery widget's next update, sized by width, height and item count,
 * with an optional location.
 */
package ch.local.android.backend.api

import androidx.annotation.Keep
import ch.local.discoverwidget.TimeData
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface WidgetApi {
    @GET("v1/widgets/discovery")
    suspend fun getNextUpdate(@Query("width") width: Int, @Query("height") height: Int, @Query("items") items: Int, @Query("latlng") latlng: String?): TimeData
}
