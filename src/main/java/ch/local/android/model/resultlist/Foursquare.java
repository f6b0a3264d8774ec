/*
 * Stores an id and a detail URL from a "foursquare" JSON object, as parsed by Gson and returned
 * unchanged by the getters.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Foursquare {
	@SerializedName("id")
	public String id;
	@SerializedName("detail_url")
	public String detailUrl;

	public String getId() {
		return id;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	@Override
	public String toString() {
		return "Foursquare{" +
				"id='" + id + '\'' +
				", detail_url=" + detailUrl + '\'' +
				'}';
	}
}
