/*
 * Holds a logo as two strings: the image URL from the "image" key and a link URL from the "url"
 * key.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Logo {

	@SerializedName("image")
	public String imageUrl;
	@SerializedName("url")
	public String linkUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	@Override
	public String toString() {
		return "Logo{" +
				"imageUrl='" + imageUrl + '\'' +
				", linkUrl='" + linkUrl + '\'' +
				'}';
	}
}
