/*
 * Describes one block of days with its time strings and three flags: open, closed, and whether the
 * block covers today.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OpeningHoursGroup {

	@SerializedName("days")
	public String days;

	/**
	 * isOpen and isClosed come from separate keys and both default to false, so this class allows
	 * them to be both false or both true.
	 */
	@SerializedName("is_open")
	public boolean isOpen;

	@SerializedName("is_closed")
	public boolean isClosed;

	@SerializedName("times")
	public ArrayList<String> times;

	@SerializedName("today")
	public boolean today;

	public String getDays() {
		return days;
	}

	public boolean isClosed() {
		return isClosed;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public ArrayList<String> getTimes() {
		return times;
	}

	public boolean isToday() {
		return today;
	}

	@Override
	public String toString() {
		return "OpeningHoursGroup{" +
				"days='" + days + '\'' +
				", isOpen=" + isOpen +
				", today=" + today +
				", isClosed=" + isClosed +
				", times=" + times +
				'}';
	}
}
