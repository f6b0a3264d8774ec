/*
 * Reports a changed free-table filter as three integer selections: persons, time and day.
 */
package ch.local.android.adapter.resultlist.action;

public class FreeTableFilterChangedAction extends LocalAction {
    private final int selectedPersons;
    private final int selectedTime;
    private final int selectedDay;

    public FreeTableFilterChangedAction(final int selectedPersons, final int selectedTime, final int selectedDay) {
        // No analytics event is attached, so getAnalytics always returns null for this action.
        super(null);
        this.selectedPersons = selectedPersons;
        this.selectedTime = selectedTime;
        this.selectedDay = selectedDay;
    }

    public int getSelectedPersons() {
        return selectedPersons;
    }

    public int getSelectedTime() {
        return selectedTime;
    }

    public int getSelectedDay() {
        return selectedDay;
    }
}
