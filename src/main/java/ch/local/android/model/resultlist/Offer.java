/*
 * Describes one offer read from JSON with id, type, title, description, photo URL and view count,
 * plus its added and expiry times, each given twice: as a text datetime and as a numeric
 * timestamp.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Offer {

	/**
	 * The string and long forms come from separate keys and are neither converted nor checked
	 * against each other here, so each getter returns exactly what its own key held.
	 */
	@SerializedName("added_datetime")
	public String addedDatetime;
	/**
	 * Absent keys leave both long timestamps and viewsCount at 0.
	 */
	@SerializedName("added_ts")
	public long addedTimeStamp;
	@SerializedName("expiry_datetime")
	public String expiryDatetime;
	@SerializedName("expiry_ts")
	public long expiryTimeStamp;
	@SerializedName("id")
	public String id;
	@SerializedName("photo")
	public String photoUrl;
	@SerializedName("title")
	public String title;
	@SerializedName("description")
	public String description;
	@SerializedName("type")
	public String type;
	@SerializedName("views_no")
	public int viewsCount;

	public String getAddedDatetime() {
		return addedDatetime;
	}

	public long getAddedTimeStamp() {
		return addedTimeStamp;
	}

	public String getDescription() {
		return description;
	}

	public String getExpiryDatetime() {
		return expiryDatetime;
	}

	public long getExpiryTimeStamp() {
		return expiryTimeStamp;
	}

	public String getId() {
		return id;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public int getViewsCount() {
		return viewsCount;
	}

	@Override
	public String toString() {
		return "Offer{" +
				"addedDatetime='" + addedDatetime + '\'' +
				", addedTimeStamp=" + addedTimeStamp +
				", expiryDatetime='" + expiryDatetime + '\'' +
				", expiryTimeStamp=" + expiryTimeStamp +
				", id='" + id + '\'' +
				", photoUrl='" + photoUrl + '\'' +
				", title='" + title + '\'' +
				", description='" + description + '\'' +
				", type='" + type + '\'' +
				", viewsCount=" + viewsCount +
				'}';
	}
}
