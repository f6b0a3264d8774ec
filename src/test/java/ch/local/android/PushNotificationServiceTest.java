/*
 * Robolectric tests cover the push notification service in two parts: handing a new token to the
 * backend, and turning incoming messages into notifications. A token is sent through unique
 * WorkManager work named "push_notif_worker", which newToken() releases by marking its constraints
 * met. newToken() then reads the work's state: SUCCEEDED once the server took the token, ENQUEUED
 * while the work waits for a user id or retries after a refusal. receive() builds a RemoteMessage
 * from key/value pairs and returns the notification posted under id 1234. tearDown resets the
 * static user id and the shared server's failure switch, so neither leaks into later tests.
 */
package ch.local.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;

import androidx.core.app.NotificationCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.TestWorkManagerImplKt;

import app.settings.INotificationPreferences;
import ch.local.android.activities.StartActivity;
import ch.local.android.backend.ClientFactory;
import ch.local.android.utilities.DeviceInfo;
import ch.local.stubserver.StubServer;

import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationServiceTest {
    private Context context;
    private StubServer server;
    private PushNotificationService service;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = MainActivityTest.standIn();
        service = Robolectric.buildService(PushNotificationService.class).create().get();
    }

    @After
    public void tearDown() {
        // userId is static, so a value set by one test would otherwise be seen by the next.
        ClientFactory.userId = null;
        // The server is shared by the whole run.
        server.setFailing(false);
    }

    /** Hands the token over on a worker thread, as the messaging host does, and runs the queued send. */
    private WorkInfo.State newToken(String token) throws Exception {
        // get() blocks until onNewToken has returned, so the work is already enqueued when it is
        // looked up below.
        Executors.newSingleThreadExecutor().submit(() -> service.onNewToken(token)).get();
        // BaseWorker keeps the first WorkManager of the process, which may be an earlier test's.
        WorkManager workManager = BaseWorker.getWorkManager();
        // Takes the first work info under the unique name, which this code expects to be the token
        // just handed over.
        WorkInfo work = workManager.getWorkInfosForUniqueWork("push_notif_worker").get().get(0);
        // The test WorkManager holds work until its constraints are declared met. After this call,
        // the state read back shows whether the worker finished, waits or retries.
        TestWorkManagerImplKt.getTestDriver((WorkManagerImpl) workManager).setAllConstraintsMet(work.getId());
        return workManager.getWorkInfoById(work.getId()).get().getState();
    }

    @Test
    public void newTokenReachesTheBackend() throws Exception {
        // The backend's device_id cookie names the device to the native client.
        ClientFactory.userId = "device-7";
        assertEquals(WorkInfo.State.SUCCEEDED, newToken("token-abc"));
        assertTrue(server.pushTokens().contains("token-abc"));
    }

    @Test
    public void startPagesDeviceIdLetsANewTokenReachTheBackend() throws Exception {
        // The site sets its deviceid cookie; the start screen reads it back.
        CookieManager.getInstance().setCookie(INotificationPreferences.defaultUrl(), "deviceid=site-9");
        Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertEquals(WorkInfo.State.SUCCEEDED, newToken("token-site"));
        assertTrue(server.pushTokens().contains("token-site"));
        // The push_tokens request must carry both the token and the user id "site-9" taken from
        // the cookie. The "&" on each side means neither may be the first or the last query
        // parameter.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("push_tokens?token=token-site&") && r.contains("&user=site-9&")));
        // A later start (a new process) hands on the stored id.
        ClientFactory.userId = null;
        // The id is written to storage while the in-memory id is cleared, as a fresh process would
        // find it. StartActivity must pick it up from there.
        DeviceInfo.writeUserId(RuntimeEnvironment.getApplication(), "site-9");
        Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Success here shows that the stored id reached the client without the cookie step.
        assertEquals(WorkInfo.State.SUCCEEDED, newToken("token-later"));
    }

    @Test
    public void tokenWaitsForTheDeviceIdAndRetriesAFailingBackend() throws Exception {
        // An earlier test's login may have set it through the backend's device_id cookie.
        ClientFactory.userId = null;
        // Without a user id the worker stays ENQUEUED and sends nothing.
        assertEquals(WorkInfo.State.ENQUEUED, newToken("token-early"));
        ClientFactory.userId = "device-7";
        // From here the server refuses requests, so the second send is made but ends ENQUEUED for
        // a retry.
        server.setFailing(true);
        assertEquals(WorkInfo.State.ENQUEUED, newToken("token-failing"));
        // The first send waited without a request; the second was sent, refused, and waits to retry.
        String sent = String.join("\n", server.requests());
        assertFalse(sent.contains("token-early"));
        assertTrue(sent.contains("/v1/users/push_tokens?token=token-failing&system=FCM"));
        // The refused token was never recorded by the server.
        assertFalse(server.pushTokens().contains("token-failing"));
    }

    /**
     * keyValues alternate key and value: ("title", "A", "q", "b") adds two data entries. An odd
     * count throws an index error at i + 1.
     */
    private Notification receive(String... keyValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < keyValues.length; i += 2) {
            message.addData(keyValues[i], keyValues[i + 1]);
        }
        service.onMessageReceived(message.build());
        // Every message is read back under notification id 1234.
        return shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1234);
    }

    @Test
    public void offerMessagesPostNotificationsThatOpenWhatTheyName() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The offers channel already exists after the service's creation in setUp.
        assertEquals("Offers", manager.getNotificationChannel("offers_channel").getName().toString());

        Notification search = receive("title", "Pizza -20%", "subtitle", "Trattoria", "description", "Today only", "q", "pizza");
        assertEquals("offers_channel", search.getChannelId());
        assertEquals("Pizza -20%", search.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Today only", search.extras.getString(NotificationCompat.EXTRA_TEXT));
        Intent open = shadowOf(search.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The query is cleared so the base URI can be compared on its own; q is checked separately
        // below.
        assertEquals("localch://tel/search", open.getData().buildUpon().clearQuery().build().toString());
        assertEquals("pizza", open.getData().getQueryParameter("q"));

        // The url wins over q.
        Notification link = receive("title", "Shoes", "q", "shoes", "url", "https://www.listings.example/offer/1");
        assertEquals("offers_channel", link.getChannelId());
        assertEquals("Shoes", link.extras.getString(NotificationCompat.EXTRA_TITLE));
        Intent view = shadowOf(link.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // No component means an implicit VIEW intent, left for whatever app handles the URL.
        assertNull(view.getComponent());
        assertEquals("https://www.listings.example/offer/1", view.getDataString());
        // Both messages used id 1234, so the second replaced the first and one notification
        // remains.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void messageWithoutFieldsOrWithABrokenPhotoStillPosts() {
        // The code checks no field; a photo that fails to download leaves the picture out.
        Notification bare = receive("photo", server.baseUrl() + "no/such/photo.jpg");
        assertNull(bare.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertNull(bare.extras.get(NotificationCompat.EXTRA_PICTURE));
        Intent open = shadowOf(bare.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Without q the intent still opens MainActivity, with a data URI that has no q parameter.
        assertNull(open.getData().getQueryParameter("q"));
    }
}
