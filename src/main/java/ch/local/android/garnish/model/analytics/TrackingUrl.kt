package ch.local.android.garnish.model.analytics

import json.JsonField

import androidx.annotation.Keep

/**
 * All three fields are non-null, unlike the nullable sections of Analytics.
 */
@Keep
data class TrackingUrl(

		@JsonField("url")
		val url: String,
		@JsonField("method")
		val method: String,
		@JsonField("send_auth")
		val sendAuth: Boolean
)
