/*
 * Runs the category sync that feeds the Firebase app index, starting it with an UPDATE_INDEX
 * broadcast and the WorkManager TestDriver, and reads back what was indexed. setUp loads a
 * category file into the StubServer, sets its sync page size to 2 so a run fetches several pages,
 * and empties the index; tearDown puts the page size and the failing flag back. updateIndex
 * broadcasts, marks the unique work's constraints and period delay as met so the work runs, then
 * lists the indexed names, tagging those with an image.
 */
package ch.local.android.appindexing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.TestDriver;
import androidx.work.testing.TestWorkManagerImplKt;

import ch.local.android.BaseWorker;
import ch.local.android.MainActivityTest;
import ch.local.stubserver.StubServer;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryIndexingTest {
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = MainActivityTest.standIn();
        server.loadCategories("categories.json");
        // With two categories per page, a run has to page through the server's list.
        server.setSyncPageSize(2);
        // Starting from an empty index means each result lists only what this test's runs indexed.
        FirebaseAppIndex.getInstance().removeAll();
    }

    @After
    public void tearDown() {
        server.setSyncPageSize(Integer.MAX_VALUE);
        server.setFailing(false);
    }

    /** Play services asks the app to update its index; the daily sync runs once its constraints hold. */
    private List<String> updateIndex() throws Exception {
        context.sendBroadcast(new Intent("com.google.firebase.appindexing.UPDATE_INDEX"));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast must have enqueued the unique work; get() waits on the future, and get(0)
        // takes its first WorkInfo.
        WorkInfo work = BaseWorker.getWorkManager().getWorkInfosForUniqueWork(CategorySyncWorkerKt.CATEGORY_SYNC_WORK_NAME).get().get(0);
        TestDriver driver = TestWorkManagerImplKt.getTestDriver((WorkManagerImpl) BaseWorker.getWorkManager());
        // Test work stays blocked until its constraints are marked met.
        driver.setAllConstraintsMet(work.getId());
        // Periodic work also needs its period delay marked met before the driver lets it run.
        driver.setPeriodDelayMet(work.getId());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        // Example: an entry named "Order Food" with an image property is listed as "Order
        // Food+icon".
        for (Indexable indexable : FirebaseAppIndex.getInstance().getIndexed().values()) {
            names.add(indexable.getProperties().get("name") + (indexable.getProperties().containsKey("image") ? "+icon" : ""));
        }
        return names;
    }

    @Test
    public void updateIndexBroadcastIndexesTheServersCategories() throws Exception {
        assertEquals(List.of("Order Food+icon", "All Restaurants+icon", "Pizzerias"), updateIndex());
    }

    @Test
    public void versionChangeEmptiesTheIndexAndStartsOver() throws Exception {
        updateIndex();
        // The server now offers a new version, so the next run must drop what the first run
        // indexed.
        server.loadCategories("categories-v2.json");
        int before = server.requests().size();
        assertEquals(List.of("Bakeries+icon"), updateIndex());
        // The first page resumes from the stored change id; the new version restarts from none.
        assertEquals(true, server.requests().get(before).contains("version=1&changeid=103&"));
        // The page after it asks again under version 2 with an empty change id.
        assertEquals(true, server.requests().get(before + 1).contains("version=2&changeid=&"));
    }

    @Test
    public void failingServerLeavesTheIndexAsItWas() throws Exception {
        updateIndex();
        server.setFailing(true);
        int before = server.requests().size();
        // The index from the first run is unchanged after the failed run.
        assertEquals(List.of("Order Food+icon", "All Restaurants+icon", "Pizzerias"), updateIndex());
        // One refused page ends the run (to be retried) without asking further.
        assertEquals(before + 1, server.requests().size());
    }
}
