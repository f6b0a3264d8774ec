/*
 * Drives the report-issue form through Robolectric against the stub backend set up before each
 * test, checking what the form shows and the JSON report it posts. Each test opens the form from a
 * deep link resolved through the package manager, finds text fields by the hint of their
 * TextInputLayout, and saves through the options menu item. The sent helper waits until the stub
 * server holds one more user-input report than a count taken earlier, then returns the newest, so
 * a test must read that count before it clicks save. The hour dialogs come one after another
 * (days, opening time, closing time), and the main looper is idled so each next dialog fragment
 * exists before it is looked up.
 */
package ch.local.android.reportissue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.android.map.PickLocationActivity;
import ch.local.android.reportissue.model.DayType;
import ch.local.android.reportissue.view.ReportIssueActivity;
import ch.local.android.utilities.bundle.PickLocationBundle;
import ch.local.stubserver.StubServer;

/** Suggest an edit to an entry, add a missing entry against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ReportIssueTest {
    /**
     * Stub backend from MainActivityTest.standIn(), replaced before each test; its userInputs()
     * log is what the save checks read.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    /** Opens a link the way the system would: the activity the manifest resolves it to. */
    private static ReportIssueActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Checks that the manifest maps the link to ReportIssueActivity before building it, so a
        // broken intent filter fails here rather than later as a missing field.
        assertEquals(ReportIssueActivity.class.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(ReportIssueActivity.class, intent).setup().get();
    }

    /** The text field under the hint (the first one when several share it). */
    private static EditText field(View root, String hint) {
        // Depth-first search in child order, so when several layouts share a hint the earliest in
        // the tree wins; contentEquals is used because getHint() gives a CharSequence, not a
        // String.
        if (root instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) root).getHint())) {
            return ((TextInputLayout) root).getEditText();
        }
        // Only ViewGroups are searched further; any other view that is not a matching layout
        // yields null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the form to the view as a user does, then taps it where it is drawn. */
    private static void tap(View view) {
        // The true flag asks the scrolling ancestors to bring the whole view on screen at once, so
        // assertDrawn checks the position a user would scroll to.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        MainActivityTest.assertDrawn(view);
        view.performClick();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private JsonObject sent(int before) throws InterruptedException {
        // Polls the report log until it grows past the earlier count; if more than one report
        // arrives in the meantime, only the newest is returned.
        MainActivityTest.waitFor(() -> server.userInputs().received().size() > before);
        List<JsonObject> received = server.userInputs().received();
        return received.get(received.size() - 1);
    }

    @Test
    public void anEditedEntryIsPrefilledSentAndThanked() throws Exception {
        // The id e3 in the path makes the form load that existing entry; the links in the other
        // tests end without an id and start a blank form for a missing entry.
        ReportIssueActivity activity = open("localch://tel/createentry/e3");
        // Fields exist only after the entry has loaded, so wait for them before reading any.
        MainActivityTest.waitFor(() -> field(root(activity), "Name") != null);
        assertEquals("Restaurant Beispiel", field(root(activity), "Name").getText().toString());
        // The EditText's parent is a frame inside the TextInputLayout, so its grandparent is the
        // layout with the label.
        MainActivityTest.assertDrawn((View) field(root(activity), "Name").getParent().getParent()); // the field with its label
        MainActivityTest.assertDrawn(activity.findViewById(R.id.save));
        assertEquals("Beispielgasse", field(root(activity), "Street").getText().toString());
        // Idle the main looper so the opening-hours rows posted after loading are built before the
        // text search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String tueWed = DayType.TUESDAY.getShortWeekday() + ", " + DayType.WEDNESDAY.getShortWeekday();
        assertNotNull(MainActivityTest.withText(root(activity), tueWed)); // 11:00-14:00 on both days: one row

        field(root(activity), "Name").setText("Restaurant Beispiel AG");
        // Taken before saving so that sent() waits for this report and not for an earlier one.
        int before = server.userInputs().received().size();
        shadowOf(activity).clickMenuItem(R.id.save);

        JsonObject report = sent(before);
        // An edit names the entry it applies to by the id from the link.
        assertEquals("e3", report.get("entry").getAsString());
        JsonObject input = report.getAsJsonObject("input");
        assertEquals("Restaurant Beispiel AG", input.get("name").getAsString());
        assertFalse(input.has("street")); // an unchanged address stays out
        // The thank-you text carries the edited name, showing that the saved value, not the loaded
        // one, was used.
        MainActivityTest.waitFor(() -> MainActivityTest.withText(root(activity),
                activity.getString(R.string.thank_you_for_your_suggestion, "Restaurant Beispiel AG")) != null);
    }

    /** The dialog fragment the form shows under the tag. */
    private static android.app.Dialog dialog(ReportIssueActivity activity, String tag) {
        // Idle first so a dialog fragment shown by the previous click has been committed;
        // otherwise findFragmentByTag finds nothing and the cast below throws.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void aMissingEntryWithHoursAndAPinIsSentAndThanked() throws Exception {
        ReportIssueActivity activity = open("localch://tel/createentry/");
        field(root(activity), "Name").setText("Velo Muster");
        field(root(activity), "Phone number").setText("044 555 01 99");

        // Opening hours: the days, then when it opens and when it closes.
        tap((View) MainActivityTest.withText(root(activity), "Add hours").getParent());
        AlertDialog days = (AlertDialog) dialog(activity, "days_dialog");
        // Position and id are passed as the same value; the two checked items are read when the
        // positive button confirms the days.
        days.getListView().performItemClick(null, 0, 0); // Monday
        days.getListView().performItemClick(null, 1, 1); // Tuesday
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each positive button opens the next dialog, so this tag is only found after the days are
        // confirmed, and closes_at only after opens_at.
        TimePickerDialog opens = (TimePickerDialog) dialog(activity, "opens_at");
        // Hours 8 and 30 minutes are sent later as "08:30".
        opens.updateTime(8, 30);
        opens.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TimePickerDialog closes = (TimePickerDialog) dialog(activity, "closes_at");
        closes.updateTime(18, 0);
        closes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle so the row for the new hours is built before the map step.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The pin: the map row opens the picker, which needs Google Maps (a host); its answer is handed in.
        View mapRow = MainActivityTest.withText(root(activity), activity.getString(R.string.user_input_location_on_map));
        // Index 2 is the child of the map row's container that opens the picker.
        tap(((ViewGroup) mapRow.getParent()).getChildAt(2));
        // Robolectric records the started-for-result intent instead of launching it, so the test
        // supplies the answer.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PickLocationActivity.class.getName(), picker.getComponent().getClassName());
        // Built from the extras the form passed to the picker, then given a position and an
        // address.
        PickLocationBundle picked = new PickLocationBundle(picker.getExtras());
        picked.setCurrentLatitude(47.38);
        picked.setCurrentLongitude(8.53);
        picked.setStreet("Langstrasse");
        picked.setHouseNumber("12");
        picked.setCity("Zürich");
        picked.setPostalCode("8004");
        // Delivers RESULT_OK with the picked bundle to the activity, which fills the address
        // fields, as the Street check below shows.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(picked.build()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Langstrasse", field(root(activity), "Street").getText().toString());

        int before = server.userInputs().received().size();
        shadowOf(activity).clickMenuItem(R.id.save);
        JsonObject report = sent(before);
        // A new entry is sent with entry as JSON null, not left out.
        assertEquals(com.google.gson.JsonNull.INSTANCE, report.get("entry"));
        JsonObject input = report.getAsJsonObject("input");
        assertEquals("Velo Muster", input.get("name").getAsString());
        // Phone numbers go out as a JSON array holding the typed text unchanged.
        assertEquals("[\"044 555 01 99\"]", input.get("phone_numbers").toString());
        // The picked postal code is sent under zipcode.
        assertEquals("8004", input.get("zipcode").getAsString());
        assertEquals(47.38, input.getAsJsonObject("coordinates").get("latitude").getAsDouble(), 1e-9);
        JsonObject schedule = input.getAsJsonObject("opening_hours").getAsJsonObject("schedule");
        // The times from the two pickers make one interval, 08:30 to 18:00; a chosen day holds
        // that list and an unchosen day, such as Wednesday, an empty one.
        assertEquals("[{\"start\":\"08:30\",\"end\":\"18:00\"}]", schedule.get("monday").toString());
        assertEquals(schedule.get("monday"), schedule.get("tuesday"));
        assertEquals("[]", schedule.get("wednesday").toString());
        MainActivityTest.waitFor(() -> MainActivityTest.withText(root(activity),
                activity.getString(R.string.thank_you_for_your_suggestion, "Velo Muster")) != null);
    }

    @Test
    public void anInvalidNumberBlocksSavingAndARefusedReportKeepsTheForm() throws Exception {
        ReportIssueActivity activity = open("localch://tel/createentry/");
        EditText phone = field(root(activity), "Phone number");
        // The error message is set on the layout, the field's grandparent.
        TextInputLayout phoneRow = (TextInputLayout) phone.getParent().getParent();
        // The options menu item is read directly so its enabled state can be checked after each
        // edit.
        android.view.MenuItem save = shadowOf(activity).getOptionsMenu().findItem(R.id.save);

        // Validation runs as the text changes: "12" sets the invalid-number error and disables
        // save.
        phone.setText("12");
        assertEquals(activity.getString(R.string.invalid_swiss_phonenumber), phoneRow.getError().toString());
        assertFalse(save.isEnabled());
        // A +41 number passes, which clears the error to null (not an empty text) and enables save
        // again.
        phone.setText("+41 44 555 01 99");
        assertEquals(null, phoneRow.getError());
        assertTrue(save.isEnabled());

        // No name: the backend refuses a missing entry without one.
        int before = server.userInputs().received().size();
        shadowOf(activity).clickMenuItem(R.id.save);
        // The refusal surfaces as the connection-error toast; the wait is on that toast, as it
        // appears after the backend answers.
        MainActivityTest.waitFor(() -> activity.getString(R.string.sorry_connection_error).equals(ShadowToast.getTextOfLatestToast()));
        // A refused report is not added to the server's received log, so its size stays at the
        // earlier count.
        assertEquals(before, server.userInputs().received().size());
        // The form stays open with its fields and an enabled save, so the user can add a name and
        // save again.
        assertFalse(activity.isFinishing());
        assertNotNull(field(root(activity), "Name"));
        assertTrue(save.isEnabled());
    }
}
