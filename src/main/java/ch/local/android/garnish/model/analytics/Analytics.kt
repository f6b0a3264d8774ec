/*
 * Gson reads analytics settings into this holder: Google Analytics data, Firebase data and a list
 * of tracking URLs, each null when its key is missing. @Keep keeps the names that reflection
 * relies on.
 */
package ch.local.android.garnish.model.analytics

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

import ch.local.android.garnish.model.analytics.ga.GoogleAnalytics
import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics

@Keep
data class Analytics(

		@SerializedName("google_analytics")
		val googleAnalytics: GoogleAnalytics?,
		@SerializedName("firebase_analytics")
		val firebaseAnalytics: FirebaseAnalytics?,
		@SerializedName("tracking_urls")
		val trackingUrls: List<TrackingUrl>?
)
