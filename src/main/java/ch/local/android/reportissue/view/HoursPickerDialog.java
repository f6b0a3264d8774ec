/*
 * Wraps a platform time picker in a dialog fragment and sends the chosen time, or a cancellation,
 * to a listener. newInstance stores a HoursPickerBundle in the arguments, onCreate rebuilds it
 * from them, and onCreateDialog reads the title and starting time from it. A set time goes to the
 * target fragment if it implements HoursPickerResultListener, otherwise to the activity. A cancel
 * goes only to the activity.
 */
package ch.local.android.reportissue.view;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import ch.local.android.R;
import ch.local.android.reportissue.model.Hour;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.HoursPickerBundle;

import java.util.Calendar;
import java.util.Locale;

public class HoursPickerDialog extends AppCompatDialogFragment implements TimePickerDialog.OnTimeSetListener, DialogInterface.OnCancelListener {
    private static final String TAG = Utilities.getLogName(HoursPickerDialog.class);

    private HoursPickerBundle hoursPickerBundle;

    public static HoursPickerDialog newInstance(HoursPickerBundle hoursPickerBundle) {
        final HoursPickerDialog pickerDialog = new HoursPickerDialog();
        pickerDialog.setArguments(hoursPickerBundle.build());

        return pickerDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt from the arguments on every creation, so the title and hour survive the fragment
        // being recreated.
        hoursPickerBundle = new HoursPickerBundle(getArguments());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String title = hoursPickerBundle.getTitle();
        final Hour hour = hoursPickerBundle.getHour();
        final int hourOfDay, minute;
        // A missing hour starts the picker at the current local time, for example 14:05 when
        // opened at 14:05.
        if(hour != null) {
            hourOfDay = hour.getHour();
            minute = hour.getMinute();
        } else {
            //time is set to current time
            final Calendar cal = Calendar.getInstance(Locale.getDefault());
            hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);
        }
        // The clock follows the device's 12- or 24-hour setting, and this fragment is passed as
        // the time-set listener.
        final TimePickerDialog dialog = new TimePickerDialog(getActivity(), R.style.LocalDialog,
                this, hourOfDay, minute, DateFormat.is24HourFormat(getActivity()));
        dialog.setTitle(title);

        // Cancelling the dialog, for instance with back, reaches onCancel below.
        dialog.setOnCancelListener(this);
        return dialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        onHoursPickerTimeSet(hourOfDay, minute);
    }

    private void onHoursPickerTimeSet(int hourOfDay, int minute) {
        // ReportIssueFragment shows this dialog without a target fragment, so its results take the
        // activity branch and ReportIssueActivity forwards them.
        final Fragment targetFragment = getTargetFragment();
        if(targetFragment instanceof HoursPickerResultListener) {
            ((HoursPickerResultListener) targetFragment).onHoursPickerTimeSet(hourOfDay, minute);
        } else if (getActivity() instanceof HoursPickerResultListener) {
            ((HoursPickerResultListener) getActivity()).onHoursPickerTimeSet(hourOfDay, minute);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() instanceof HoursPickerResultListener) {
            ((HoursPickerResultListener) getActivity()).onHoursPickerCanceled();
        }
    }

    public interface HoursPickerResultListener {
        void onHoursPickerTimeSet(int hourOfDay, int minute);
        void onHoursPickerCanceled();
    }
}
