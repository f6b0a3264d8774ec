/*
 * Builds the single WidgetApi once, when getInstance is first called, and hands the same provider
 * to every later caller.
 */
package app.shared.core.backend

import ch.local.android.Config
import ch.local.android.backend.api.WidgetApi
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The widgets' backend: Retrofit on Config.EXTAPI_HOST, dates in ISO 8601 as the widget stores them. */
class BackendProvider private constructor() {
    val widgetApi: WidgetApi = Retrofit.Builder()
        .baseUrl(Config.EXTAPI_HOST)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()))
        .build()
        .create(WidgetApi::class.java)

    companion object {
        @Volatile
        private var instance: BackendProvider? = null

        @JvmStatic
        fun getInstance(): BackendProvider = instance ?: synchronized(this) {
            instance ?: BackendProvider().also { instance = it }
        }
    }
}
