/*
 * Turns an OpeningHours model into one row presenter per group plus a newline-joined block of
 * extra lines, with a visibility value for that block.
 */
package ch.local.android.ui.presenter;

import android.text.TextUtils;
import android.view.View;

import ch.local.android.model.resultlist.OpeningHours;
import ch.local.android.model.resultlist.OpeningHoursGroup;

import java.util.ArrayList;
import java.util.List;

public class OpeningHoursPresenter extends Presenter {
	private final OpeningHours hours;
	private String extra = "";

	public OpeningHoursPresenter(OpeningHours hours) {
		this.hours = hours;

		// Without extra lines the field stays empty, so hasExtra is false and the block is GONE.
		if (hours.extra != null) {
			extra = TextUtils.join("\n", hours.extra);
		}
	}

	public List<OpeningHoursRowPresenter> getRows() {
		List<OpeningHoursRowPresenter> rows = new ArrayList<>();

		if (hasOpeningHours()) {
			int index = 0;
			for (OpeningHoursGroup group : hours.getGroups()) {
				// The first row gets no separator and each later one does: three groups give
				// false, true, true. A new list is built on every call.
				rows.add(new OpeningHoursRowPresenter(group, index++ != 0));
			}
		}

		return rows;
	}

	public boolean hasOpeningHours() {
		return hours.getGroups() != null && hours.getGroups().size() > 0;
	}

	public boolean hasExtra() {
		return !TextUtils.isEmpty(extra);
	}

	public int getExtrasVisibility() {
		return hasExtra() ? View.VISIBLE : View.GONE;
	}

	public String getExtra() {
		return extra;
	}
}
