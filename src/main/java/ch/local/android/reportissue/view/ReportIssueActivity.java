/*
 * Hosts ReportIssueFragment and relays the day-selection and hour-picker results to it, because
 * those dialogs report to the activity. The entry id comes from the last path segment of the
 * launching intent's data URI. The fragment is looked up again by its tag for every relayed
 * callback. A submitted report switches to the inherited thank-you page.
 */
package ch.local.android.reportissue.view;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ch.local.android.R;
import ch.local.android.ThankYouActivity;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.ReportIssueBundle;

public class ReportIssueActivity extends ThankYouActivity implements ReportIssueFragment.OnReportIssueSubmittedListener, DaysSelectionDialog.SelectedDaysHandler, HoursPickerDialog.HoursPickerResultListener {

    private static final String TAG = Utilities.getLogName(ReportIssueActivity.class);

    /**
     * Tag under which the fragment is added and later found; both uses must agree.
     */
    private static final String FRAG_TAG = "ri_fragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);

        String entryId = null;
        final Uri data = getIntent().getData();
        if(data != null) {
            // With no data URI the id stays null and goes into the bundle as null.
            entryId = data.getLastPathSegment();
        }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if(savedInstanceState == null) {
            final ReportIssueFragment reportIssueFragment = ReportIssueFragment.newInstance(new ReportIssueBundle(entryId));
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentView, reportIssueFragment, FRAG_TAG);
            transaction.commit();
        }
    }

    @Override
    protected void onStart() {
        LocalTracker.trackUserInputScreen();
        super.onStart();
    }

    @Override
    public void onReportIssueSubmitted(String suggestion) {
        Utilities.hideKeyboard(this);
        // The suggestion text is the format argument of the thank-you message.
        switchToThankYouPage(getString(R.string.feedback_finish_title), getString(R.string.thank_you_for_your_suggestion, suggestion));
    }

    @Override
    public void setSelectedDays(boolean[] selectedDays) {
        final ReportIssueFragment reportIssueFragment = getReportIssueFragment();
        // The lookup can fail, for example before the commit has run, and the callback is then
        // dropped.
        if (reportIssueFragment != null) {
            reportIssueFragment.setSelectedDays(selectedDays);
        }
    }

    @Override
    public void selectedDaysCanceled() {
        final ReportIssueFragment reportIssueFragment = getReportIssueFragment();
        if (reportIssueFragment != null) {
            reportIssueFragment.selectedDaysCanceled();
        }
    }

    @Override
    public void onHoursPickerTimeSet(int hourOfDay, int minute) {
        final ReportIssueFragment reportIssueFragment = getReportIssueFragment();
        if (reportIssueFragment != null) {
            reportIssueFragment.onHoursPickerTimeSet(hourOfDay, minute);
        }
    }

    @Override
    public void onHoursPickerCanceled() {
        final ReportIssueFragment reportIssueFragment = getReportIssueFragment();
        if (reportIssueFragment != null) {
            reportIssueFragment.onHoursPickerCanceled();
        }
    }

    /**
     * Returns null when nothing is registered under the tag or it is another fragment type.
     */
    private ReportIssueFragment getReportIssueFragment() {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAG_TAG);
        if (fragment != null && fragment instanceof ReportIssueFragment) {
            return (ReportIssueFragment) fragment;
        }
        return null;
    }
}
