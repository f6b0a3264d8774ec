/*
 * Holds an attribution text and its URL, read by Gson from JSON.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class DataSourceAttribution {
	@SerializedName("text")
	public String text;

	@SerializedName("url")
	public String url;
}
