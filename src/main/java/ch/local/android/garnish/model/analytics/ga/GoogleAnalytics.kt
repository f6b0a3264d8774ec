package ch.local.android.garnish.model.analytics.ga

import json.JsonField

import androidx.annotation.Keep

@Keep
data class GoogleAnalytics(
		val event: Event?,
		@JsonField("screen_view")
		val screenView: ScreenView?,
		val dimensions: Map<Int, String>?
)
