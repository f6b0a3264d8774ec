package ch.local.android.garnish.model.analytics

import json.JsonField

import androidx.annotation.Keep

import ch.local.android.garnish.model.analytics.ga.GoogleAnalytics
import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics

@Keep
data class Analytics(

		@JsonField("google_analytics")
		val googleAnalytics: GoogleAnalytics?,
		@JsonField("firebase_analytics")
		val firebaseAnalytics: FirebaseAnalytics?,
		@JsonField("tracking_urls")
		val trackingUrls: List<TrackingUrl>?
)
