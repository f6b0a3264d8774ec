package app.network

import okhttp3.OkHttpClient

/** The HTTP client of the caller-ID sync: ApiClient's configuration, shared by every request. */
class HttpClientProvider {
    val client: OkHttpClient = ApiClient().client

    companion object {
        @JvmField
        var instance: HttpClientProvider? = null
    }
}
