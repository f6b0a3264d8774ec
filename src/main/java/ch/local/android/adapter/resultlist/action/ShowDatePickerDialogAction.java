/*
 * Asks for a date picker dialog to be shown starting from selectedDate, and carries the callback
 * meant to receive the date the user picks.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;

import java.util.Calendar;

public class ShowDatePickerDialogAction extends PresenterAction {
    private final Calendar selectedDate;
    private final OnNewDateSelected callback;

    public ShowDatePickerDialogAction(
            final Calendar selectedDate, final OnNewDateSelected callback) {
        this.selectedDate = selectedDate;
        this.callback = callback;
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public OnNewDateSelected getCallback() {
        return callback;
    }

    /**
     * Callback type passed with the action; it receives the new date as a Calendar.
     */
    public interface OnNewDateSelected {
        void onNewDateSelected(Calendar date);
    }
}
