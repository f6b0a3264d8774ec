/*
 * Holds an optional event, screen view and dimensions; Gson turns the dimension map's JSON keys
 * into Int.
 */
package ch.local.android.garnish.model.analytics.ga

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class GoogleAnalytics(
		val event: Event?,
		@SerializedName("screen_view")
		val screenView: ScreenView?,
		val dimensions: Map<Int, String>?
)
