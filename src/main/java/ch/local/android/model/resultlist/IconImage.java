/*
 * Describes one icon image by a source string and a type, with a tint flag; an absent "tint" key
 * reads as false because the field is a primitive boolean.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class IconImage {

	@SerializedName("src")
	public String src;

	@SerializedName("type")
	public String type;

	@SerializedName("tint")
	public boolean tint;

	public String getSrc() {
		return src;
	}

	public boolean isTint() {
		return tint;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "IconImage{" +
				"src='" + src + '\'' +
				", type='" + type + '\'' +
				", tint=" + tint +
				'}';
	}
}
