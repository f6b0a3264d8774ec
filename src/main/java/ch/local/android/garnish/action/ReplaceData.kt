/*
 * Carries a replace action's target URL plus an optional page name and cache control, keyed as in
 * JSON.
 */
package ch.local.android.garnish.action

import androidx.annotation.Keep
import ch.local.android.garnish.model.CacheControl
import com.google.gson.annotations.SerializedName

@Keep
data class ReplaceData(
  @SerializedName("url") val url: String,
  @SerializedName("page_name") val pageName: String?,
  @SerializedName("cache_control") val cacheControl: CacheControl?
)
