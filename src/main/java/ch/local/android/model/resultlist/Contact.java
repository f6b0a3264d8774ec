/*
 * Describes one contact item read from JSON: a contact value with its label, type, display text
 * and cost, a flag for refused advertising, and analytics data.
 */
package ch.local.android.model.resultlist;

import ch.local.android.garnish.model.analytics.Analytics;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * Extra meta-information about contacts to show
 */

public class Contact {

	@SerializedName("contact_value")
	public String contactValue;

	/**
	 * A primitive boolean, so an absent "refuse_advertising" key reads as false, meaning
	 * advertising is not refused unless the JSON says so.
	 */
	@SerializedName("refuse_advertising")
	public boolean isRefusingAdvertising;

	@SerializedName("label")
	public String label;

	@SerializedName("type")
	public String type;

	@SerializedName("display")
	public String display;

	@SerializedName("cost")
	public String cost;

	@SerializedName("analytics")
	public Analytics analytics;

	public String getContactValue() {
		return contactValue;
	}

	public String getCost() {
		return cost;
	}

	public String getDisplay() {
		return display;
	}

	/**
	 * The method and the field share a name, which Java allows because methods and fields live in
	 * separate namespaces.
	 */
	public boolean isRefusingAdvertising() {
		return isRefusingAdvertising;
	}

	public String getLabel() {
		return label;
	}

	public String getType() {
		return type;
	}

	public Analytics getAnalytics() {
		return analytics;
	}

	@Override
	public String toString() {
		return "Contact{" +
				"contactValue='" + contactValue + '\'' +
				", isRefusingAdvertising=" + isRefusingAdvertising +
				", label='" + label + '\'' +
				", type='" + type + '\'' +
				", display='" + display + '\'' +
				", cost='" + cost + '\'' +
				", analytics=" + analytics +
				'}';
	}
}
