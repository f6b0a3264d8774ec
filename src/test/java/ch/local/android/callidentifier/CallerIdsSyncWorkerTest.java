/*
 * Runs CallerIdsSyncWorker through WorkManager's test setup against a StubServer. It checks the
 * caller table, the cursor kept in the "sync" SharedPreferences and the local broadcasts the
 * worker sends. setUp points the Production server URL at the stub, sets the page size to 3 and
 * clears the CallerInfoSyncer singleton so no syncer from an earlier test is reused. runWorker
 * enqueues one request per call, so tests that call it twice check how the second run continues
 * from what the first stored.
 */
package ch.local.android.callidentifier;

import static ch.local.android.callidentifier.CallerIdsSyncWorkerKt.CALLER_INFO_LAST_CHANGE_ID;
import static ch.local.android.callidentifier.CallerIdsSyncWorkerKt.CALLER_INFO_LAST_VERSION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.callerid.CallerInfoSyncer;
import app.core.AppComponent;
import app.web.ServerConfig;
import ch.local.android.callidentifier.entity.CallerInfoEntity;
import ch.local.android.LocalApp;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallerIdsSyncWorkerTest {
    private Context context;
    private StubServer server;
    /**
     * Actions of the received local broadcasts in arrival order; tests compare the whole list, so
     * an extra or reordered broadcast fails them.
     */
    private final List<String> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Must run before WorkManager.getInstance is used in runWorker.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // The Android runtime sets the user agent the sync's requests carry; Robolectric does not.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        server = StubServer.start();
        // A page size of 3 makes the sync read several pages even for the few rows in the fixture.
        server.setSyncPageSize(3);
        // commit writes synchronously, so the URL is stored before setEnvironment on the next
        // line.
        LocalApp.getPreferences().edit().putString("server_url_Production", server.baseUrl()).commit();
        ServerConfig.setEnvironment("Production");
        // The syncer is a process-wide singleton; each test has a new application and database.
        CallerInfoSyncer.Companion.setInstance(null);
        // One receiver is registered for all three actions and records only the action name.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        for (String action : new String[] {"caller_ids_started", "caller_ids_downloaded", "caller_ids_failed"}) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private WorkInfo.State runWorker() throws Exception {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(CallerIdsSyncWorker.class);
        WorkManager workManager = WorkManager.getInstance(context);
        // getResult().get() blocks until the enqueue is recorded; idle() then runs pending
        // main-looper work before the state is read.
        workManager.enqueue(request).getResult().get();
        shadowOf(Looper.getMainLooper()).idle();
        return workManager.getWorkInfoById(request.getId()).get().getState();
    }

    private String numbers() {
        StringBuilder out = new StringBuilder();
        for (CallerInfoEntity row : AppComponent.instance.getDatabase().getValue().callerInfoDao().getAll()) {
            // Keeps the last three digits, so 41210000105 % 1000 gives 105 and the expected
            // strings stay short; rows keep getAll's order.
            out.append(row.getNumber() % 1000).append(' ');
        }
        return out.toString().trim();
    }

    private SharedPreferences sync() {
        // Same file the worker stores its cursor in, read through CALLER_INFO_LAST_CHANGE_ID and
        // CALLER_INFO_LAST_VERSION.
        return context.getSharedPreferences("sync", Context.MODE_PRIVATE);
    }

    @Test
    public void syncFillsCallerTableAcrossPagesAndStoresCursor() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());
        // Version 0 -> 1 first, then pages of 3, 3 and 2 rows, then an empty page.
        assertEquals(5, server.requests().size());
        assertEquals("101 102 103 105 106 107", numbers());
        // Looked up by the full number, the row whose suffix is 105 above.
        assertEquals("Pharmacie Exemple", AppComponent.instance.getDatabase().getValue().callerInfoDao().get(41210000105L).getName());
        assertEquals("1700000008.8", sync().getString(CALLER_INFO_LAST_CHANGE_ID, null));
        assertEquals(1, sync().getInt(CALLER_INFO_LAST_VERSION, 0));
        assertEquals(List.of("caller_ids_started", "caller_ids_downloaded"), broadcasts);
    }

    @Test
    public void secondRunAppliesChangesFromStoredCursor() throws Exception {
        runWorker();
        server.loadCallers("callers-changed.json");
        int before = server.requests().size();
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());
        // The first request of the second run must carry the change id the first run stored.
        assertEquals(true, server.requests().get(before).contains("changeid=1700000008.8"));
        // 105 renamed, 107 deactivated, 109 new.
        assertEquals("101 102 103 105 106 109", numbers());
        CallerInfoDao dao = AppComponent.instance.getDatabase().getValue().callerInfoDao();
        // Given the number after its country code, behind a leading %.
        assertEquals("Pharmacie du Lac Exemple", dao.getNumberWithoutCountryCode("%210000105").getName());
        // The deactivated number is removed from the table, so get returns null.
        assertNull(dao.get(41210000107L));
        assertEquals("1700000011.2", sync().getString(CALLER_INFO_LAST_CHANGE_ID, null));
    }

    @Test
    public void versionChangeWipesTableAndRestartsFromFirstPage() throws Exception {
        runWorker();
        server.loadCallers("callers-v2.json");
        int before = server.requests().size();
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());
        // The stale request, then the new version from an empty change id.
        assertEquals(true, server.requests().get(before + 1).contains("version=2&changeid=&"));
        // Only the new version's rows remain; 102, 105, 106 and 107 from the first run are gone,
        // showing the table was wiped.
        assertEquals("101 103 110 111", numbers());
        assertEquals(2, sync().getInt(CALLER_INFO_LAST_VERSION, 0));
        assertEquals("1800000004.4", sync().getString(CALLER_INFO_LAST_CHANGE_ID, null));
    }

    @Test
    public void failingServerBroadcastsFailedAndKeepsCursor() throws Exception {
        runWorker();
        server.setFailing(true);
        // Cleared so that only the failing run's broadcasts are compared.
        broadcasts.clear();
        // A failed run is left ENQUEUED for a retry; the cursor and rows from the first run stay
        // unchanged.
        assertEquals(WorkInfo.State.ENQUEUED, runWorker());
        assertEquals(List.of("caller_ids_started", "caller_ids_failed"), broadcasts);
        assertEquals("1700000008.8", sync().getString(CALLER_INFO_LAST_CHANGE_ID, null));
        assertEquals("101 102 103 105 106 107", numbers());
    }
}
