/*
 * Gson-mapped widget entry; averageRating reads the JSON key average_rating, and @Keep stops
 * shrinking from removing or renaming it.
 */
package ch.local.discoverwidget

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DiscoveryItem(
  val url: String,
  val title: String?,
  val subtitle: String?,
  @SerializedName("average_rating")
  val averageRating: Float? = null,
  val image: String? = null,
  val imageRes: Int? = null
)
