/*
 * Holds one action read from JSON by Gson, each field filled from the key named in its
 * SerializedName annotation, with plain getters and a toString for debugging.
 */
package ch.local.android.model.resultlist;

import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.model.Optional;

import com.google.gson.annotations.SerializedName;

public class Action {

	@SerializedName("label")
	public String label;
	@SerializedName("uri")
	public String uri;
	@SerializedName("type")
	public String type;
	@SerializedName("preview_image_url")
	public String previewImageUrl;
	@SerializedName("icon_url")
	public String iconUrl;
	/**
	 * Boxed rather than primitive, so an absent "active" key stays null and isActive can tell it
	 * apart from an explicit false.
	 */
	@Optional
	@SerializedName("active")
	public Boolean active;
	@SerializedName("analytics")
	public Analytics analytics;

	public String getIconUrl() {
		return iconUrl;
	}

	public String getLabel() {
		return label;
	}

	public String getPreviewImageUrl() {
		return previewImageUrl;
	}

	public String getType() {
		return type;
	}

	public String getUri() {
		return uri;
	}

	/**
	 * A null value counts as active, so only an explicit false in the JSON makes this return
	 * false.
	 */
	public boolean isActive() {
		return active == null ? true : active.booleanValue();
	}

	public Analytics getAnalytics() {
		return analytics;
	}

	@Override
	public String toString() {
		// Lists every field except analytics.
		return "Action{" +
				"label='" + label + '\'' +
				", uri='" + uri + '\'' +
				", type='" + type + '\'' +
				", previewImageUrl='" + previewImageUrl + '\'' +
				", iconUrl='" + iconUrl + '\'' +
				", active=" + active +
				'}';
	}
}
