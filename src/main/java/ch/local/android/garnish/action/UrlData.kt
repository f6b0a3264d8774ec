package ch.local.android.garnish.action

import ch.local.android.garnish.model.CacheControl

import com.google.gson.annotations.SerializedName

// The payload of the invocation.
data class UrlData(
// A URL pointing to the web page to download.
        @SerializedName("url") val url: String,
        @SerializedName("page_name") val pageName: String?,
        // Cacheing information.
        @SerializedName("cache_control") val cacheControl: CacheControl?,
        // Behavior after fetching data from URL.
        @SerializedName("behavior") val behavior: Behavior?) {
}
