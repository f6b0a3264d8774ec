/*
 * Presents one opening-hours group as its days text and a time text, plus a separator flag set at
 * construction or through setShowSeparator.
 */
package ch.local.android.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import ch.local.android.R;
import ch.local.android.model.resultlist.OpeningHoursGroup;

public class OpeningHoursRowPresenter extends Presenter {
	private final OpeningHoursGroup group;
	private boolean showSeparator = true;

	public OpeningHoursRowPresenter(OpeningHoursGroup group, boolean showSeparator) {
		this.group = group;
		this.showSeparator = showSeparator;
	}

	public boolean showSeparator() {
		return showSeparator;
	}

	public void setShowSeparator(boolean showSeparator) {
		this.showSeparator = showSeparator;
	}

	public String getDays() {
		return group.getDays();
	}

	public String getTime(Context context) {
		// Closed takes precedence over any times; times are joined one per line, and no times
		// yields an empty string.
		if (group.isClosed()) {
			return context.getString(R.string.closed);
		} else if (group.getTimes() != null) {
			return TextUtils.join("\n", group.getTimes());
		} else {
			return "";
		}
	}
}
