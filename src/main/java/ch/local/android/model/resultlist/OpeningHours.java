/*
 * Holds opening hours from JSON: a flag for whether the place is open now, a list of day groups
 * and extra text lines.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OpeningHours {

	/**
	 * Taken as sent, not computed from the groups or the device clock.
	 */
	@SerializedName("is_now_open")
	public boolean isNowOpen;

	@SerializedName("groups")
	public ArrayList<OpeningHoursGroup> groups;

	@SerializedName("extra")
	public ArrayList<String> extra;

	public ArrayList<String> getExtra() {
		return extra;
	}

	public ArrayList<OpeningHoursGroup> getGroups() {
		return groups;
	}

	public boolean isNowOpen() {
		return isNowOpen;
	}

	@Override
	public String toString() {
		return "OpeningHours{" +
				"extra=" + extra +
				", isNowOpen=" + isNowOpen +
				", groups=" + groups +
				'}';
	}
}
