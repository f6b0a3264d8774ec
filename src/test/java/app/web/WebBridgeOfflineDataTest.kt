/*
 * Robolectric tests that launch the start activity, take the object registered as the WebView's
 * "Android" JavaScript interface and call its offline-data methods directly, as the page would.
 * setUp installs a test WorkManager and clears the shared syncer instance before any activity
 * starts. One test checks that two forced downloads leave a single pending one-shot sync under its
 * tag. The other seeds the caller table and the "sync" preferences, removes the offline data, and
 * waits until the page has been sent a device-state event. It then checks what was cleared and
 * what was kept.
 */
package app.web

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.testing.WorkManagerTestInitHelper
import app.callerid.CallerInfoSyncer
import app.core.AppComponent
import ch.local.android.callidentifier.entity.CallerInfoEntity
import ch.local.android.BaseWorker
import ch.local.android.activities.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBridgeOfflineDataTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Installs the test WorkManager before any activity exists, so work the bridge enqueues
        // lands where the test can query it by tag.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // The syncer is a process-wide singleton; each test has a new application and database.
        CallerInfoSyncer.instance = null
    }

    /**
     * setup() drives the activity through create, start and resume with a MAIN intent and returns
     * the running instance.
     */
    private fun launch(): StartActivity =
        Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

    /**
     * The cast fails the test with a ClassCastException if the "Android" interface is not a
     * WebBridge.
     */
    private fun bridge(activity: StartActivity) =
        shadowOf(activity.binding.webView).getJavascriptInterface("Android") as WebBridge

    @Test
    fun forceOfflineDataDownloadReplacesPendingOneShotSync() {
        val bridge = bridge(launch())
        bridge.forceOfflineDataDownload()
        bridge.forceOfflineDataDownload()
        // States are counted rather than entries, because the tag can list more than one request;
        // exactly one ENQUEUED shows the second call left no second pending sync beside the first.
        val states = BaseWorker.workManager.getWorkInfosByTag("sync_caller_info_one_shot").get().map { it.state }
        assertEquals(1, states.count { it == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun removeOfflineDataEmptiesTableAndSendsDeviceState() {
        val activity = launch()
        // The activity is launched first; the !! fails the test if the component holds no database
        // by then.
        val dao = AppComponent.instance.database.value!!.callerInfoDao()
        dao.insert(listOf(CallerInfoEntity().apply { number = 41210000101; name = "Baeckerei Muster"; action = "A" }))
        val sync = context.getSharedPreferences("sync", Context.MODE_PRIVATE)
        // commit() writes synchronously, so both keys are in place before removal starts.
        sync.edit().putString("caller_info_last_change_id", "1700000008.8").putInt("caller_info_last_version", 1).commit()
        val webView = shadowOf(activity.binding.webView)
        // Starting from null means any script seen by the loop below came from the removal.
        assertNull(webView.lastEvaluatedJavascript)

        bridge(activity).removeOfflineData()
        // The device-state script arrives asynchronously, so the test idles the main looper until
        // a script appears. The 5000 ms deadline bounds the wait, and on timeout the null fails
        // the assertions below.
        val deadline = System.currentTimeMillis() + 5000
        while (webView.lastEvaluatedJavascript == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Comparing with true turns a missing script into a mismatch rather than a
        // NullPointerException.
        assertEquals(true, webView.lastEvaluatedJavascript?.contains("'getDeviceState'"))
        assertEquals(emptyList<CallerInfoEntity>(), dao.getAll())
        // The cursor goes; the version stays, so the next sync refetches that version from its start.
        assertFalse(sync.contains("caller_info_last_change_id"))
        assertEquals(1, sync.getInt("caller_info_last_version", 0))
    }
}
