/*
 * Collects an entry's images from JSON: a Logo object, a single background image URL and a list of
 * gallery URLs.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Images {

	@SerializedName("logo")
	public Logo logo;
	@SerializedName("background_image")
	public String backgroundImageUrl;
	/**
	 * Gson leaves this null, not empty, when "gallery" is absent.
	 */
	@SerializedName("gallery")
	public ArrayList<String> galleryUrls;

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public ArrayList<String> getGalleryUrls() {
		return galleryUrls;
	}

	public Logo getLogo() {
		return logo;
	}

	@Override
	public String toString() {
		return "Images{" +
				"backgroundImageUrl='" + backgroundImageUrl + '\'' +
				", logo=" + logo +
				", galleryUrls=" + galleryUrls +
				'}';
	}
}
