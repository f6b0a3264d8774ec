/*
 * Exercises the incoming-call lookup from both entry points: PHONE_STATE broadcasts and
 * CallerIdService's onScreenCall. A number is found in the caller table seeded in setUp or at the
 * StubServer. The name is then shown as a toast and a notification with id 6, or in the
 * IncomingCallHUDService overlay when the screen is locked. The result arrives later, so tests
 * poll with await, which sleeps and drains the main looper between checks. Other tests cover
 * skipping contacts and repeated calls, muting verified spam through do-not-disturb when
 * pref_mute_telemarketing is set, and the route from the notification to the caller's page.
 */
package ch.local.android.calllookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.core.AppComponent;
import app.web.ServerConfig;
import ch.local.android.callidentifier.entity.CallerInfoEntity;
import ch.local.android.LocalApp;
import ch.local.android.R;
import ch.local.android.activities.RoutingActivity;
import ch.local.android.activities.StartActivity;
import ch.local.android.utilities.DeviceInfo;
import ch.local.stubserver.StubServer;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * Written with spaces, yet expected to match the row seeded as 41440001003, so the lookup must
     * ignore the formatting.
     */
    private static final String LOCAL = "+41 44 000 10 03";
    /**
     * Not in the seeded table, so its name can only come from the server.
     */
    private static final String REMOTE = "+41445550123";
    /**
     * Not seeded in setUp; the tests expect it to be treated as verified spam.
     */
    private static final String VERIFIED_SPAM = "+41210000103";
    private Application app;
    private StubServer server;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        // Both runtime permissions are granted before any broadcast is sent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        server = StubServer.start();
        // Points the lookup at the stub and switches the lookup on; commit stores both before the
        // first broadcast.
        LocalApp.getPreferences().edit().putString("server_url_Production", server.baseUrl())
                .putBoolean("lookup_service_enabled", true).commit();
        ServerConfig.setEnvironment("Production");
        notifications = app.getSystemService(NotificationManager.class);
        // Seeds the one local caller whose name the LOCAL tests expect.
        CallerInfoEntity row = new CallerInfoEntity();
        row.setNumber(41440001003L);
        row.setName("Praxis Lokal");
        row.setCategory("Doctor");
        row.setAddress("Lokalweg 3, 8000 Zürich");
        row.setType("B");
        row.setAction("A");
        AppComponent.instance.getDatabase().getValue().callerInfoDao().insert(Collections.singletonList(row));
    }

    @After
    public void tearDown() {
        // Stopped before the server after every test.
        Toaster.getInstance(app).stop();
        server.stop();
    }

    /** The broadcast the telephony system sends on a call state change. */
    private void phoneState(String state, String number) {
        // Built as the platform sends it, with "state" and "incoming_number" extras; idle()
        // delivers it to receivers on the main looper.
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra("state", state).putExtra("incoming_number", number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the lookup thread's result arrived (or 5 s passed). */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // 250 tries of 20 ms each give the five seconds.
        return await(done, 250);
    }

    private static boolean await(BooleanSupplier done, int tries) throws InterruptedException {
        // Checks before each sleep, so a condition that already holds returns without waiting; the
        // last check decides the result.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    private Notification callNotification() {
        // Returns null until something is posted under id 6.
        return shadowOf(notifications).getNotification(6);
    }

    private String toastTitle() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Shown, the toast's window attaches the view and that runs its pending bindings;
        // Robolectric shows toasts in no window.
        DataBindingUtil.getBinding(toast.getView()).executePendingBindings();
        // The title is read from R.id.titleText inside the toast's own layout.
        return String.valueOf(((TextView) toast.getView().findViewById(R.id.titleText)).getText());
    }

    private String notificationTitle() {
        return String.valueOf(callNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void ringingNamesLocalAndStandInCallersInToastAndNotification() throws Exception {
        phoneState("RINGING", LOCAL);
        assertTrue(await(() -> callNotification() != null));
        assertEquals("Praxis Lokal", toastTitle());
        assertEquals("Praxis Lokal", notificationTitle());

        // Idle takes the toast down; the next call is looked up at the stand-in.
        phoneState("IDLE", LOCAL);
        // The toast is taken down asynchronously after IDLE, so the test polls for the cancel.
        assertTrue(await(() -> shadowOf(ShadowToast.getLatestToast()).isCancelled()));
        // Cleared so the next await waits for a new notification, not the one from the first call.
        notifications.cancelAll();
        phoneState("RINGING", REMOTE);
        assertTrue(await(() -> callNotification() != null));
        assertEquals("Restaurant Beispiel", toastTitle());
        assertEquals("Restaurant Beispiel", notificationTitle());
        // The server call must be the phone lookup with limit=1 and carry the digits of REMOTE
        // without "+".
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/en/v1/phonelookup/?limit=1&q=") && r.contains("41445550123")));
    }

    /** Puts the number in the user's contacts, as the contacts provider finds it. */
    private void contact(String number) {
        // A one-row cursor with only _ID counts as a match; it is registered for the PhoneLookup
        // filter URI of that number.
        RoboCursor contact = new RoboCursor();
        contact.setColumnNames(Collections.singletonList(ContactsContract.Data._ID));
        contact.setResults(new Object[][] {{1L}});
        shadowOf(app.getContentResolver()).setCursor(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), contact);
    }

    @Test
    public void contactsAndRepeatsWithinAMinuteAreNotLookedUp() throws Exception {
        contact(REMOTE);
        phoneState("RINGING", REMOTE);
        // Only 40 tries, about 0.8 s: nothing should appear, and a full five-second wait would
        // only slow the test.
        assertFalse(await(() -> callNotification() != null, 40));
        assertTrue(server.requests().isEmpty());
        assertNull(ShadowToast.getLatestToast());

        phoneState("RINGING", VERIFIED_SPAM);
        assertTrue(await(() -> callNotification() != null));
        notifications.cancelAll();
        int requests = server.requests().size();
        // Ringing again right after counts as a repeat within a minute, so neither a notification
        // nor a request follows.
        phoneState("RINGING", VERIFIED_SPAM);
        assertFalse(await(() -> callNotification() != null, 40));
        assertEquals(requests, server.requests().size());
    }

    @Test
    public void verifiedSpamIsMutedOnlyWithTheSettingAndIdleRestoresTheRinger() throws Exception {
        // Muting goes through do-not-disturb, which the user granted along with the setting.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        phoneState("RINGING", VERIFIED_SPAM);
        assertTrue(await(() -> callNotification() != null));
        // Without the setting the filter stays at ALL even for verified spam.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
        phoneState("IDLE", VERIFIED_SPAM);

        // With the setting on, the next spam call must switch to INTERRUPTION_FILTER_NONE, and
        // IDLE must switch back to ALL.
        LocalApp.getPreferences().edit().putBoolean("pref_mute_telemarketing", true).commit();
        notifications.cancelAll();
        phoneState("RINGING", VERIFIED_SPAM);
        assertTrue(await(() -> callNotification() != null));
        assertTrue(await(() -> notifications.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_NONE));
        phoneState("IDLE", VERIFIED_SPAM);
        assertTrue(await(() -> notifications.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL));
    }

    /** Runs the overlay service the way the system would for the intent it was started with. */
    private IncomingCallHUDService startedOverlay() {
        // The app starts the service through the context; Robolectric only records the intent, so
        // the test builds the service itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // create() then startCommand with flags 0 and startId 1, the calls the system makes for a
        // first start.
        return Robolectric.buildService(IncomingCallHUDService.class, started).create().startCommand(0, 1).get();
    }

    @Test
    public void lockedScreenShowsTheOverlayUntilIdle() throws Exception {
        // Locked screen and overlay permission together make the app use the overlay, which is why
        // no toast is expected below.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ShadowSettings.setCanDrawOverlays(true);
        phoneState("RINGING", LOCAL);
        assertTrue(await(() -> shadowOf(app).peekNextStartedService() != null));
        IncomingCallHUDService overlay = startedOverlay();
        shadowOf(Looper.getMainLooper()).idle();
        // The binding field of the service is read directly, after idle() ran its pending work.
        assertEquals("Praxis Lokal", String.valueOf(overlay.binding.titleText.getText()));
        assertNull(ShadowToast.getLatestToast());

        phoneState("IDLE", LOCAL);
        // IDLE must make the service stop itself.
        assertTrue(await(() -> shadowOf(overlay).isStoppedBySelf()));
    }

    @Test
    public void tappingTheCallerNotificationOpensTheCallersPage() throws Exception {
        // With the override removed and ServerConfig set again, the page URL below comes from the
        // configured default, not the stub.
        LocalApp.getPreferences().edit().remove("server_url_Production").commit();
        ServerConfig.setEnvironment("Production");
        phoneState("RINGING", LOCAL);
        assertTrue(await(() -> callNotification() != null));
        // Unwraps the notification's PendingIntent to the intent it would send on tap.
        Intent tap = shadowOf(callNotification().contentIntent).getSavedIntent();
        assertEquals(RoutingActivity.class.getName(), tap.getComponent().getClassName());

        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class, tap).setup().get();
        Intent page = shadowOf(routing).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), page.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, page).setup().get();
        // The page is the language code, then /s/, then the caller's number in its full
        // international form.
        assertEquals("https://www.listings.example/" + DeviceInfo.getLanguageCode() + "/s/+41440001003",
                shadowOf(start.binding.getWebView()).getLastLoadedUrl());
    }

    /** Hands an incoming call to the screening service as the host does while the app holds the role. */
    private CallScreeningService.CallResponse screen(String number) throws Exception {
        // A new service per call, so each screening starts without state from the last.
        CallerIdService service = Robolectric.buildService(CallerIdService.class).create().get();
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:" + number))
                .setCallDirection(Call.Details.DIRECTION_INCOMING).build());
        // The response is recorded only after the lookup finishes, so await polls the shadow for
        // it.
        assertTrue(await(() -> shadowOf(service).getLastRespondToCallInput().isPresent()));
        CallScreeningService.CallResponse answer = shadowOf(service).getLastRespondToCallInput().get().getCallResponse();
        // Every screened call in these tests is allowed; only silencing changes.
        assertFalse(answer.getDisallowCall());
        return answer;
    }

    @Test
    public void screeningServiceShowsTheCallerAndSilencesVerifiedSpamOnlyWhenMutingButLetsContactsThrough() throws Exception {
        // Screening a remote number also starts the overlay, checked next.
        assertFalse(screen(REMOTE).getSilenceCall());
        assertTrue(await(() -> shadowOf(app).peekNextStartedService() != null));
        IncomingCallHUDService overlay = startedOverlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Restaurant Beispiel", String.valueOf(overlay.binding.titleText.getText()));

        // Without the setting even verified spam is not silenced.
        assertFalse(screen(VERIFIED_SPAM).getSilenceCall());
        LocalApp.getPreferences().edit().putBoolean("pref_mute_telemarketing", true).commit();
        assertTrue(screen(VERIFIED_SPAM).getSilenceCall());
        // REMOTE is not spam, so the setting leaves it ringing.
        assertFalse(screen(REMOTE).getSilenceCall());

        // A caller in the contacts is let through unlooked-up, spam too.
        contact(VERIFIED_SPAM);
        int requests = server.requests().size();
        assertFalse(screen(VERIFIED_SPAM).getSilenceCall());
        assertEquals(requests, server.requests().size());
    }

    @Test
    public void aSecondCallOnTheLockedScreenReplacesTheOverlay() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, LOCAL); // the overlay watches the call
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        ShadowSettings.setCanDrawOverlays(true);
        phoneState("RINGING", LOCAL);
        assertTrue(await(() -> shadowOf(app).peekNextStartedService() != null));
        ServiceController<IncomingCallHUDService> overlay = Robolectric.buildService(IncomingCallHUDService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Kept to check that the first caller's view is removed once a second caller is shown.
        View first = overlay.get().binding.root;
        assertTrue(first.isAttachedToWindow());
        phoneState("RINGING", REMOTE);
        assertTrue(await(() -> shadowOf(app).peekNextStartedService() != null));
        // The same controller gets the second intent with startId 2, as a running service would.
        overlay.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Restaurant Beispiel", String.valueOf(overlay.get().binding.titleText.getText()));
        // The overlay shows the new caller and the first view is no longer attached.
        assertFalse(first.isAttachedToWindow());
    }
}
