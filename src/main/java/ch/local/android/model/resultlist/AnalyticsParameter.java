/*
 * Groups analytics data read from JSON: a list of custom dimensions, a list of tracking URLs and a
 * FirebaseAnalytics object, each mapped by Gson from the key in its annotation.
 */
package ch.local.android.model.resultlist;

import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnalyticsParameter {

	/**
	 * Null rather than empty when the key is absent.
	 */
	@SerializedName("dimensions")
	public ArrayList<CustomDimension> dimensions;

	@SerializedName("tracking_urls")
	public ArrayList<TrackingUrl> trackingUrls;

	@SerializedName("firebase_analytics")
	public FirebaseAnalytics firebaseAnalytics;

	public ArrayList<CustomDimension> getDimensions() {
		return dimensions;
	}

	public ArrayList<TrackingUrl> getTrackingUrls() {
		return trackingUrls;
	}

	@Override
	public String toString() {
		return "AnalyticsParameter{" +
				"dimensions=" + dimensions +
				", trackingUrls=" + trackingUrls +
				'}';
	}
}
