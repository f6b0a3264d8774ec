/*
 * Robolectric tests that call the activity's "Android" JavaScript interface method by method, as
 * the page does. They read what the bridge hands back to the page from the last JavaScript the
 * WebView evaluated. launch captures the activity, its shadow WebView and the bridge, and
 * deviceState cuts the key: value pairs out of a getDeviceState event. The cases cover caller-id
 * settings, permission answers, back navigation, sharing, the review flag and switching between
 * stub backends. The server URLs for those backends are written into the app's default
 * preferences. Each test starts in the Production environment, and tearDown stops every stub
 * server started and clears the agent property.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.activity.StartJobsTest;
import app.network.ApiClient;
import ch.local.android.activities.StartActivity;
import ch.local.stubserver.StubServer;
import okhttp3.Request;
import okhttp3.Response;

/** The page's JavaScript bridge 'Android', called the way the page calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private Application app;
    private SharedPreferences prefs;
    private StartActivity activity;
    private ShadowWebView web;
    private WebBridge bridge;
    /**
     * Every server started through server() is recorded here, so tearDown stops it even when a
     * test fails midway.
     */
    private final List<StubServer> servers = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // The app's default preferences file, where the bridge keeps its settings and where
        // server() writes backend URLs.
        prefs = app.getSharedPreferences("ch.local.android_preferences", 0);
        // Resetting the environment before each test keeps a choice made by an earlier test from
        // carrying over.
        ServerConfig.setEnvironment("Production");
    }

    @After
    public void tearDown() {
        servers.forEach(StubServer::stop);
        // System properties are JVM-wide and outlive the test, so the agent set in one test is
        // cleared here.
        System.clearProperty("http.agent");
    }

    private void launch() {
        activity = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        web = shadowOf(activity.binding.getWebView());
        bridge = (WebBridge) web.getJavascriptInterface("Android");
    }

    /**
     * Requires the last script to be a getDeviceState CustomEvent and returns the text between
     * "{detail:{" and the first "}}". The +9 skips the nine characters of "{detail:{", so
     * "...{detail:{a: true,b: false}})" yields "a: true,b: false". Passing js as the message
     * prints the script when the check fails.
     */
    private String deviceState() {
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("document.dispatchEvent(new CustomEvent('getDeviceState'"));
        return js.substring(js.indexOf("{detail:{") + 9, js.indexOf("}}"));
    }

    @Test
    public void callerIdSettingsFromThePage() {
        launch();
        List<String> broadcasts = new ArrayList<>();
        // Records the action of each local permission-changed broadcast, so the test can count how
        // many the bridge sends.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { broadcasts.add(i.getAction()); }
        }, new IntentFilter("ch.local.android.action.permissionsChanged"));

        // Without the permission or the role, enabling asks for READ_PHONE_STATE and starts the
        // call-screening role request.
        bridge.enableCallerId(true);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Intent roleRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, roleRequest.getAction());
        assertEquals(RoleManager.ROLE_CALL_SCREENING, roleRequest.getStringExtra(Intent.EXTRA_ROLE_NAME));
        RoleManager roles = activity.getSystemService(RoleManager.class);
        // The role is made available and held before the result is delivered, so the activity
        // finds it granted when it handles RESULT_OK.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(roles).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(activity).receiveResult(roleRequest, Activity.RESULT_OK, null);
        // Idling runs the work posted by the result, which includes the device-state update and
        // the broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("caller_id_setting_enable: true,caller_id_setting_show_popup: true,"
                + "caller_id_setting_mutetelemarketing: true,permission_page: false", deviceState());
        assertEquals(List.of("ch.local.android.action.permissionsChanged"), broadcasts);

        bridge.showPopup(false);
        bridge.muteTelemarketing(false);
        // showPopup(false) is stored under show_unknown_numbers; the default true in the read
        // makes a missing write fail.
        assertFalse(prefs.getBoolean("show_unknown_numbers", true));
        assertEquals("caller_id_setting_enable: true,caller_id_setting_show_popup: false,"
                + "caller_id_setting_mutetelemarketing: false,permission_page: false", deviceState());
        bridge.showPopup(true);
        bridge.muteTelemarketing(true);
        bridge.enableCallerId(false);
        // With caller id off, the page sees popup and muting as false although both were just
        // switched on.
        assertEquals("caller_id_setting_enable: false,caller_id_setting_show_popup: false,"
                + "caller_id_setting_mutetelemarketing: false,permission_page: false", deviceState());

        // With the role held, enabling switches everything on without asking.
        shadowOf(activity).getNextStartedActivityForResult();
        // The queue was drained on the line above, so a null next proves this call started no role
        // request.
        bridge.enableCallerId(true);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(deviceState().startsWith("caller_id_setting_enable: true,caller_id_setting_show_popup: true"));
        shadowOf(Looper.getMainLooper()).idle();
        // Only one broadcast was added since the first check, across the toggles, the disable and
        // this enable.
        assertEquals(2, broadcasts.size());

        bridge.showPermissionPage();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // Action and data are joined so that one assertion checks both.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:ch.local.android", page.getAction() + " " + page.getDataString());
        bridge.getCallerIdSupportLink();
        // The support link returns nothing to Java; its answer reaches the page as an event of the
        // same name.
        assertTrue(web.getLastEvaluatedJavascript().contains("'getCallerIdSupportLink'"));
    }

    @Test
    public void callLogPermissionAnswerReachesThePage() {
        launch();
        // checkPermission asks for the call log; a denial still sends the page a device state,
        // with permission_page false.
        bridge.checkPermission();
        assertEquals(Manifest.permission.READ_CALL_LOG, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        StartJobsTest.answerLastRequest(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(deviceState().endsWith("permission_page: false"));
        assertFalse(prefs.getBoolean("lookup_service_enabled", false));

        // With phone state, call log and contacts all granted, a fresh device state reports
        // permission_page true.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        bridge.getDeviceState();
        assertTrue(deviceState().endsWith("permission_page: true"));
    }

    @Test
    public void pageStateDecidesWhatBackDoes() {
        launch();
        web.setCanGoBack(true);
        // Although the WebView can go back, with the menu state false back finishes the activity
        // instead of calling goBack.
        bridge.setMenuState(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());

        // Cleared so that isFinishing reflects only the next press.
        shadowOf(activity).resetIsFinishing();
        // A page opened from the side navigation makes back step through WebView history.
        bridge.setPageIsOpenFromSideNav(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        bridge.setModalState(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void shareOpensTheChooser() {
        launch();
        bridge.share("https://www.listings.example/de/d/bern/pizza");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain https://www.listings.example/de/d/bern/pizza", send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void versionAndReviewFlag() {
        launch();
        assertEquals("17.2.0", bridge.getAppVersion());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        bridge.setAppReviewRequestFlag();
        // The flag stores the current time in milliseconds under review_question; within a minute
        // means it was written just now.
        assertTrue(System.currentTimeMillis() - prefs.getLong("review_question", 0) < 60_000);
        launch();
        // The stored flag makes the next start show an alert dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private StubServer server(String environment) throws Exception {
        StubServer server = StubServer.start();
        servers.add(server);
        // Storing the stub's base URL under "server_url_" plus the environment name makes the app
        // use it for that environment; commit() writes it before the test goes on.
        prefs.edit().putString("server_url_" + environment, server.baseUrl()).commit();
        return server;
    }

    private void select(int item) {
        // Opens the server picker, clicks the given row (0 Staging, 1 Production), idles so the
        // click is handled, and checks the dialog closed.
        bridge.showPopupSelectServer();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private void callApi() throws Exception {
        // The URL names the public host; the stub request counts show the ApiClient's client sends
        // it to the selected backend instead.
        Request request = new Request.Builder().url("https://www.listings.example/v1/sync/callerids?format=json&version=1&changeid=0&limit=10").build();
        try (Response response = new ApiClient().client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void serverSwitchSendsApiRequestsToTheChosenBackend() throws Exception {
        StubServer staging = server("Staging");
        StubServer production = server("Production");
        ServerConfig.setEnvironment("Production");
        // Android's runtime sets the agent the app's requests carry.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        launch();
        bridge.showPopupSelectServer();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select server", shadowOf(dialog).getTitle());
        // Row 1 is checked because the environment is Production.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        // Dismissed so that select() works on a freshly shown dialog.
        dialog.dismiss();

        select(0);
        // Choosing Staging stores the flag and reloads the WebView at the staging stub's base URL.
        assertTrue(prefs.getBoolean("Staging", false));
        assertEquals(staging.baseUrl(), web.getLastLoadedUrl());
        callApi();
        assertEquals(1, staging.requests().size());
        assertTrue(staging.requests().get(0).startsWith("/v1/sync/callerids?"));

        select(1);
        assertFalse(prefs.getBoolean("Staging", true));
        assertEquals(production.baseUrl(), web.getLastLoadedUrl());
        callApi();
        assertEquals(1, production.requests().size());
        // Staging's count stays at 1, so requests made after the switch no longer reach it.
        assertEquals(1, staging.requests().size());
    }
}
