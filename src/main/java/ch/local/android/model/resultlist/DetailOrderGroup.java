/*
 * Maps one JSON group holding a key, a label and a list of item strings; the class only stores and
 * returns them, with no checks on order or duplicates.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetailOrderGroup {
	@SerializedName("items")
	public ArrayList<String> items;
	@SerializedName("key")
	public String key;
	@SerializedName("label")
	public String label;

	public ArrayList<String> getItems() {
		return items;
	}

	public String getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return "DetailOrderGroup{" +
				"items=" + items +
				", key='" + key + '\'' +
				", label='" + label + '\'' +
				'}';
	}
}
