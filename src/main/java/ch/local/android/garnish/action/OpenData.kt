/*
 * Carries the parameters of an open action: target URL, optional page name and cache control, and
 * a destination.
 */
package ch.local.android.garnish.action

import androidx.annotation.Keep
import ch.local.android.garnish.model.CacheControl
import com.google.gson.annotations.SerializedName

@Keep
data class OpenData(
  @SerializedName("url") val url: String,
  @SerializedName("page_name") val pageName: String?,
  @SerializedName("cache_control") val cacheControl: CacheControl?,
  @SerializedName("destination") val destination: Destination
)
