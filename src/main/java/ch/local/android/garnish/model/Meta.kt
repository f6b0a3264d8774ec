/*
 * Holds page-level settings read from JSON keys; the page title is declared non-null, while cache
 * control, divider and style may be absent.
 */
package ch.local.android.garnish.model

import com.google.gson.annotations.SerializedName

internal data class Meta(
    @SerializedName("page_title")
    val pageTitle: String,

    @SerializedName("cache_control")
    val cacheControl: CacheControl?,

    @SerializedName("divider")
    val divider: Divider?,

    @SerializedName("style")
    val style: List<String>?
)
