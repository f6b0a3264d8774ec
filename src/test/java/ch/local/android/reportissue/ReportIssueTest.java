package ch.local.android.reportissue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.android.reportissue.view.ReportIssueActivity;
import ch.local.stubserver.StubServer;

/** Suggest an edit to an entry, add a missing entry (native J10) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ReportIssueTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    @After
    public void tearDown() {
        server.setFailing(false);
    }

    /** Opens a link the way the system would: the activity the manifest resolves it to. */
    private static ReportIssueActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ReportIssueActivity.class.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(ReportIssueActivity.class, intent).setup().get();
    }

    /** The text field under the hint (the first one when several share it). */
    private static EditText field(View root, String hint) {
        if (root instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) root).getHint())) {
            ViewGroup row = (ViewGroup) root.getParent();
            return (EditText) row.getChildAt(row.indexOfChild(root) + 1);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private JsonObject sent(int before) throws InterruptedException {
        MainActivityTest.waitFor(() -> server.userInputs().received().size() > before);
        List<JsonObject> received = server.userInputs().received();
        return received.get(received.size() - 1);
    }

    @Test
    public void aChangedEntryIsSentWithItsChangesOnlyAndThanked() throws Exception {
        ReportIssueActivity activity = open("localch://tel/editentry/e3");
        MainActivityTest.waitFor(() -> field(root(activity), "Name") != null);
        assertEquals("Restaurant Beispiel", field(root(activity), "Name").getText().toString());
        assertEquals("Beispielgasse", field(root(activity), "Street").getText().toString());

        field(root(activity), "Name").setText("Restaurant Beispiel AG");
        int before = server.userInputs().received().size();
        shadowOf(activity).clickMenuItem(R.id.save);

        JsonObject report = sent(before);
        assertEquals("e3", report.get("entry").getAsString());
        JsonObject input = report.getAsJsonObject("input");
        assertEquals("Restaurant Beispiel AG", input.get("name").getAsString());
        assertFalse(input.has("street")); // unchanged fields stay out
        MainActivityTest.waitFor(() -> MainActivityTest.withText(root(activity),
                activity.getString(R.string.thank_you_for_your_suggestion, "Restaurant Beispiel AG")) != null);
    }
}
