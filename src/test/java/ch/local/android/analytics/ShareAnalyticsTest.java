/*
 * Sends a share chooser callback to ShareAnalyticsBroadcast the way the system does and checks
 * both tracking paths: the hit kept by the app's tracker and the JSON event posted to the
 * StubServer. The PendingIntent carries the entry id, and sending it with a fill-in intent adds
 * the chosen component as the chooser would.
 */
package ch.local.android.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import ch.local.android.LocalApp;
import ch.local.android.MainActivityTest;
import ch.local.stubserver.StubServer;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareAnalyticsTest {
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The analytics URL follows the backend host when not set on its own.
        server = MainActivityTest.standIn();
    }

    @Test
    public void chosenShareTargetIsTrackedAndPostedToTheAnalyticsBackend() throws Exception {
        // The detail screen hands the chooser this sender; the chooser fills in the picked app.
        Intent share = new Intent(context, ShareAnalyticsBroadcast.class).putExtra(ShareAnalyticsBroadcast.EXTRA_ENTRY_ID, "entry-42");
        // FLAG_MUTABLE is needed because an immutable PendingIntent ignores the fill-in intent,
        // and EXTRA_CHOSEN_COMPONENT would never reach the receiver.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, share, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The count taken first makes get(before) below the event caused by this send.
        int before = server.analytics().size();
        sender.send(context, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.mail", "com.example.mail.Compose")));
        // Idling delivers the broadcast and runs the receiver on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        List<Map<String, String>> hits = LocalApp.getSharedApplication().getTracker().getHits();
        // The latest hit is the one this share produced.
        Map<String, String> hit = hits.get(hits.size() - 1);
        assertEquals("share entry-42", hit.get("&ea") + " " + hit.get("&el"));
        MainActivityTest.waitFor(() -> server.analytics().size() > before);
        JsonObject posted = server.analytics().get(before);
        // The component appears as package, slash, full class name, the form
        // ComponentName.flattenToString gives.
        assertEquals("Matchmaking_KPI share entry-42 com.example.mail/com.example.mail.Compose", posted.get("category").getAsString() + " "
                + posted.get("action").getAsString() + " " + posted.get("value").getAsString() + " " + posted.get("component_name").getAsString());
    }
}
