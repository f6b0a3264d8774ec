/*
 * One tracking URL from JSON, with its method as plain text and a flag for whether to send auth.
 */
package ch.local.android.garnish.model.analytics

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class TrackingUrl(

		@SerializedName("url")
		val url: String,
		@SerializedName("method")
		val method: String,
		@SerializedName("send_auth")
		val sendAuth: Boolean
)
