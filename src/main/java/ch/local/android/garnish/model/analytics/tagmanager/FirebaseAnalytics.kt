/*
 * Gson-mapped analytics entry: a name, string user parameters and a data-layer map of arbitrary
 * values, each nullable.
 */
package ch.local.android.garnish.model.analytics.tagmanager

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseAnalytics(
  @field:SerializedName("name") val name: String?,
  @field:SerializedName("user_params") val userParams: Map<String, String>?,
  @field:SerializedName("data_layer") val dataLayer: Map<String, Any>?
)
