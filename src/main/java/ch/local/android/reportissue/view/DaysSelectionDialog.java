/*
 * Shows a multi-choice dialog of the seven week days and reports the chosen days back to the
 * hosting activity. newInstance stores the starting checked flags in the fragment arguments, and
 * onCreateDialog reads them into selectedDays. Each checkbox click then updates that array in
 * place. The OK button stays disabled while no day is checked. OK and Cancel are forwarded only
 * when the activity implements SelectedDaysHandler.
 */
package ch.local.android.reportissue.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ch.local.android.R;
import ch.local.android.reportissue.model.DayType;
import ch.local.android.reportissue.model.HourGroup;
import ch.local.android.utilities.Utilities;

public class DaysSelectionDialog extends DialogFragment {
    private static final String TAG = Utilities.getLogName(DaysSelectionDialog.class);

    private static final String DAYS = "Days";
    private static final String HOUR_GROUP = "HourGroup";

    private String[] days;
    /**
     * One flag per week day, at the same index as its label in days; onCreateDialog replaces this
     * default with the array from the arguments.
     */
    private boolean[] selectedDays = new boolean[7];
    private AlertDialog dialog;

    public static DaysSelectionDialog newInstance(boolean[] selectedDays, HourGroup hourGroup) {
        final Bundle arguments = new Bundle();
        arguments.putBooleanArray(DAYS, selectedDays);
        arguments.putSerializable(HOUR_GROUP, hourGroup);
        final DaysSelectionDialog daysSelectionDialog = new DaysSelectionDialog();
        daysSelectionDialog.setArguments(arguments);
        return daysSelectionDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Labels are loaded on attach so they exist before onCreateDialog passes them to the
        // builder.
        days = DayType.calendarWeekDaysString;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        selectedDays = arguments.getBooleanArray(DAYS);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LocalDialog);
        builder.setTitle(R.string.select_days)
                .setMultiChoiceItems(days, selectedDays, (dialog, which, isChecked) -> {
                    selectedDays[which] = isChecked;
                    updatePositiveButtonState();
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ok();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    cancel();
                });
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the dialog has been shown, when the AlertDialog's buttons can be fetched, so
        // OK starts out matching the initial selection.
        updatePositiveButtonState();
    }

    /**
     * OK is enabled when at least one flag is true: all seven false disables it, while a single
     * true enables it.
     */
    public void updatePositiveButtonState() {
        boolean enabled = false;
        for (boolean selectedDay : selectedDays) {
            enabled |= selectedDay;
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(enabled);
    }

    private void ok() {
        SelectedDaysHandler handler = getSelectedDaysHandler();
        if(handler != null) {
            handler.setSelectedDays(selectedDays);
        }
    }

    private void cancel() {
        SelectedDaysHandler handler = getSelectedDaysHandler();
        if(handler != null) {
            handler.selectedDaysCanceled();
        }
    }

    /**
     * Returns null when the activity does not implement the handler, and ok and cancel then do
     * nothing.
     */
    private SelectedDaysHandler getSelectedDaysHandler() {
        if (getActivity() instanceof SelectedDaysHandler) {
            return (SelectedDaysHandler) getActivity();
        }
        return null;
    }

    interface SelectedDaysHandler {
        void setSelectedDays(boolean[] selectedDays);
        void selectedDaysCanceled();
    }
}
