/*
 * Holds the filter choices for a search tied to one entry: the entry id and type, a list of people
 * options with the selected index, a selected day, and loading and empty-result flags. Bindable
 * getters feed data binding, and each setter raises a change notification so bound views refresh.
 * Callers read request values through getSelectedPersons and getSelectedTimeIso8601, which turn
 * the index into a count and the day into a UTC timestamp string. saveStates and restoreStates
 * carry the people options and index across a Bundle.
 */
package ch.local.android.ui.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.Bindable;

import ch.local.android.R;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.utilities.DateUtils;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.util.Calendar;

public class FreeTableSearchFiltersPresenter extends Presenter {

	private final String entryId;
	private final PhoneBookEntry.EntryType entryType;
	private String[] people;
	private int selectedPeopleIndex;
	private boolean showLoading;
	private boolean emptyResult;
	private int index = 0;

	public FreeTableSearchFiltersPresenter(String entryId, PhoneBookEntry.EntryType entryType, String[] people, int
			selectedPeopleIndex, Calendar selectedDate) {
		this.entryId = entryId;
		this.entryType = entryType;
		this.people = people;
		this.selectedPeopleIndex = selectedPeopleIndex;
		// The incoming day passes through DateUtils.getMidnight before it is stored;
		// setSelectedDate stores its argument without that step.
		this.selectedDate = DateUtils.getMidnight(selectedDate);
	}

	public void setPeople(String[] people) {
		this.people = people;
		notifyPropertyChanged(58);
	}

	@Bindable
	public String[] getPeople() {
		return people;
	}

	@Bindable
	public int getSelectedPeopleIndex() {
		return selectedPeopleIndex;
	}

	public void setSelectedPeopleIndex(int selectedPeopleIndex) {
		this.selectedPeopleIndex = selectedPeopleIndex;
		notifyPropertyChanged(62);
	}

	public String getEntryId() {
		return entryId;
	}

	public PhoneBookEntry.EntryType getEntryType() {
		return entryType;
	}

	/**
	 * Converts the zero-based selection into a count, e.g. index 0 yields 1 and index 3 yields 4.
	 */
	public int getSelectedPersons() {
		return selectedPeopleIndex + 1; // index is zero based
	}

	/**
	 * Applies getMidnight again on every call, which also covers a Calendar stored by
	 * setSelectedDate, then formats with Gson's ISO8601Utils in UTC without milliseconds.
	 */
	public String getSelectedTimeIso8601() {
		return ISO8601Utils.format(DateUtils.getMidnight(selectedDate).getTime(), false);
	}

	public String getDay(Context context, Calendar day) {
		if (android.text.format.DateUtils.isToday(day.getTimeInMillis())) {
			return context.getString(R.string.today);
		} else {
			// The clone is moved one day back, leaving the caller's Calendar untouched; if that
			// earlier day is today, the given day is tomorrow, e.g. tomorrow at noon shifts to
			// today at noon.
			Calendar yesterday = (Calendar) day.clone();
			yesterday.add(Calendar.DAY_OF_WEEK, -1);

			if (android.text.format.DateUtils.isToday(yesterday.getTimeInMillis())) {
				return context.getString(R.string.tomorrow);
			} else {
				// The year test uses the shifted copy: a match with the current year shows
				// weekday, date and abbreviated month, otherwise the year is added and the weekday
				// abbreviated.
				int yesterdayYear = yesterday.get(Calendar.YEAR);
				int currentYear = Calendar.getInstance().get(Calendar.YEAR);

				if (yesterdayYear == currentYear) {
					return android.text.format.DateUtils.formatDateTime(context, day.getTimeInMillis(),
							android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
							| android.text.format.DateUtils.FORMAT_SHOW_DATE
							| android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
				} else {
					return android.text.format.DateUtils.formatDateTime(context, day.getTimeInMillis(),
							android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
							| android.text.format.DateUtils.FORMAT_SHOW_YEAR
							| android.text.format.DateUtils.FORMAT_SHOW_DATE
							| android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY
							| android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
				}
			}
		}
	}

	@Override
	public void saveStates(Bundle bundle) {
		// On top of what the superclass stores, this adds only the people options and selected
		// index; the date and both flags are not written here.
		super.saveStates(bundle);
		bundle.putStringArray("people", people);
		bundle.putInt("selectedPeopleIndex", selectedPeopleIndex);
	}

	@Override
	public void restoreStates(Bundle bundle) {
		// Reads the same two keys back without raising notifications; a missing index reads as 0
		// and missing people as null, per Bundle's defaults.
		super.restoreStates(bundle);
		people = bundle.getStringArray("people");
		selectedPeopleIndex = bundle.getInt("selectedPeopleIndex");
	}


	@Bindable
	public Calendar getSelectedDate() {
		return selectedDate;
	}

	@Bindable
	public void setSelectedDate(Calendar selectedDate) {
		this.selectedDate = selectedDate;
		notifyPropertyChanged(5);
	}

	@Bindable
	public boolean isShowLoading() {
		return showLoading;
	}

	public void setShowLoading(boolean showLoading) {
		this.showLoading = showLoading;
		notifyPropertyChanged(37);
	}

	@Bindable
	public boolean isEmptyResult() {
		return emptyResult;
	}

	public void setEmptyResult(boolean emptyResult) {
		this.emptyResult = emptyResult;
		notifyPropertyChanged(27);
	}

	Calendar selectedDate;

	public int getIndex() {
		return index;
	}
}
