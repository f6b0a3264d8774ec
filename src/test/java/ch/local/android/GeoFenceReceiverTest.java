/*
 * Drives the geofence receiver with the broadcasts that Play services' geofencing would send, then
 * checks that the visit report it schedules reaches the stub server. Each test stores an entry,
 * sends an enter transition and waits until the database records the entry time. It then sends an
 * exit transition and waits for work under the unique name "tracking-geo". The WorkManager test
 * driver marks that work's constraints and initial delay as met so it runs, and the stub server's
 * recorded visits show what was posted.
 */
package ch.local.android;

import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.testing.WorkManagerTestInitHelper;

import ch.local.android.geobusinesscontact.GeoBusinessContactEntry;
import ch.local.stubserver.StubServer;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A viewed entry's geofence: the host's transitions reach the receiver, the visit is posted. */
@RunWith(RobolectricTestRunner.class)
public class GeoFenceReceiverTest {
    /**
     * The shared stub server returned by standIn, kept so that tearDown can clear what it recorded
     * and tests can read the posted visits.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // standIn must run before any broadcast: it sets up the test WorkManager that reports()
        // queries and points the backend hosts at the stub server.
        server = MainActivityTest.standIn();
    }

    @After
    public void tearDown() {
        // The server outlives the test, so its recorded details are cleared here; otherwise
        // visits().get(0) in the next test could return this test's visit.
        server.details().reset();
    }

    /** The broadcast Play services' geofencing sends for a transition of the fence named entryId. */
    static Intent transition(int transition, String entryId) {
        // The fence's request id is the entry id, and its circle uses the same coordinates and
        // radius as the entries the tests store.
        Geofence fence = new Geofence.Builder().setRequestId(entryId).setCircularRegion(47.372, 8.541, 50)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build();
        // The list extra holds each fence serialized to SafeParcelable bytes, the form
        // GeofencingEvent.fromIntent decodes. The cast is needed because Geofence is declared as
        // an interface while serializeToBytes takes a SafeParcelable.
        ArrayList<byte[]> fences = new ArrayList<>(List.of(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence)));
        // An explicit intent, so sendBroadcast reaches GeoFenceReceiver without any intent filter.
        // The two extra keys are the ones the location library reads the transition and the fence
        // list from.
        return new Intent(RuntimeEnvironment.getApplication(), GeoFenceReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
    }

    /**
     * Blocks on the future for every WorkInfo under the unique name; the list is empty until the
     * receiver schedules a report. get() throws checked exceptions, so they are wrapped in an
     * AssertionError, which lets this method be called inside waitFor's BooleanSupplier lambdas.
     */
    static List<WorkInfo> reports() {
        try {
            return StaticServices.getInstance().getWorkManager().getWorkInfosForUniqueWork("tracking-geo").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void leavingAStoredEntrysFencePostsTheVisit() throws Exception {
        GeoBusinessContactEntry stored = new GeoBusinessContactEntry();
        stored.setEntryId("e3");
        stored.setName("Restaurant Beispiel");
        stored.setLat(47.372);
        stored.setLng(8.541);
        stored.setRadius(50);
        stored.setAdded(System.currentTimeMillis());
        StaticServices.getInstance().getDb().geoBusinessContactDao().insert(stored);

        RuntimeEnvironment.getApplication().sendBroadcast(transition(Geofence.GEOFENCE_TRANSITION_ENTER, "e3"));
        // Polling the database for the entry time keeps the exit from being sent before the enter
        // has been stored.
        waitFor(() -> StaticServices.getInstance().getDb().geoBusinessContactDao().get("e3").getEntered() != null);
        RuntimeEnvironment.getApplication().sendBroadcast(transition(Geofence.GEOFENCE_TRANSITION_EXIT, "e3"));
        waitFor(() -> !reports().isEmpty());

        WorkInfo work = reports().get(0);
        // Together these two calls let the test driver run the work now, whatever constraints and
        // initial delay it was enqueued with.
        WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication()).setAllConstraintsMet(work.getId());
        WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication()).setInitialDelayMet(work.getId());
        waitFor(() -> !server.details().visits().isEmpty());
        assertEquals("e3", server.details().visits().get(0).get("entry_id").getAsString());
        // The assertion expects the stored entry to be deleted once its visit has been posted.
        assertEquals(null, StaticServices.getInstance().getDb().geoBusinessContactDao().get("e3")); // the fence is done
    }

    @Test
    public void aVisitIsPostedAfterTheServerRejectedTheOneBefore() throws Exception {
        for (String id : List.of("gone", "e3")) { // "gone" is not in the directory: the server rejects its visit
            GeoBusinessContactEntry stored = new GeoBusinessContactEntry();
            stored.setEntryId(id);
            stored.setName(id);
            stored.setLat(47.372);
            stored.setLng(8.541);
            stored.setRadius(50);
            stored.setAdded(System.currentTimeMillis());
            StaticServices.getInstance().getDb().geoBusinessContactDao().insert(stored);
            RuntimeEnvironment.getApplication().sendBroadcast(transition(Geofence.GEOFENCE_TRANSITION_ENTER, id));
            waitFor(() -> StaticServices.getInstance().getDb().geoBusinessContactDao().get(id).getEntered() != null);
            RuntimeEnvironment.getApplication().sendBroadcast(transition(Geofence.GEOFENCE_TRANSITION_EXIT, id));
            // Only ENQUEUED work is taken, because the earlier round's finished report may still
            // be listed under the same unique name, and get(0) could return it.
            waitFor(() -> reports().stream().anyMatch(work -> work.getState() == WorkInfo.State.ENQUEUED));
            UUID report = reports().stream().filter(work -> work.getState() == WorkInfo.State.ENQUEUED).findFirst().get().getId();
            WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication()).setAllConstraintsMet(report);
            WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication()).setInitialDelayMet(report);
            // Each round waits until every report has finished, so the rejected "gone" visit is
            // fully settled before "e3" is entered.
            waitFor(() -> reports().stream().allMatch(work -> work.getState().isFinished()));
        }
        // The rejected visit is expected to be missing from the recorded visits, so the first
        // recorded one is "e3". This shows that the earlier rejection did not stop the later post.
        assertEquals("e3", server.details().visits().get(0).get("entry_id").getAsString());
    }
}
