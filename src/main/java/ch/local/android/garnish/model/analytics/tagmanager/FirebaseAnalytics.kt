package ch.local.android.garnish.model.analytics.tagmanager

import androidx.annotation.Keep
import json.JsonField

@Keep
data class FirebaseAnalytics(
  @field:JsonField("name") val name: String?,
  @field:JsonField("user_params") val userParams: Map<String, String>?,
  @field:JsonField("data_layer") val dataLayer: Map<String, Any>?
)
