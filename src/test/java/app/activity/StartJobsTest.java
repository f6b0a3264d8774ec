/*
 * Robolectric tests for StartActivity's WebView work. Each test builds the activity through
 * launch, then calls the WebView's client, chrome client, download listener, back dispatcher or
 * JavaScript bridge directly. It checks the intents started, the toasts, the loaded URLs and the
 * scripts run. setUp resets StartActivity's static flags, since statics outlive one activity, and
 * answerLastRequest stands in for the system permission dialog. The update check runs against a
 * FakeAppUpdateManager that the PlayStore shadow hands to the activity.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.webkit.WebView;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.web.ServerConfig;
import app.web.WebBridge;
import ch.local.android.activities.StartActivity;

/** The start screen's WebView jobs, each run from StartActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Application app;
    private ActivityController<StartActivity> controller;
    private StartActivity activity;
    private ShadowWebView web;

    @Before
    public void setUp() {
        // WorkManager gets a test instance, so any WorkManager.getInstance call during activity
        // start-up finds one.
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ServerConfig.setEnvironment("Production");
        // backUsesWebHistoryFirstThenLeaves clears shouldRequestLocation, so it is set true again
        // before every test.
        StartActivity.shouldRequestLocation = true;
        StartActivity.isVisible = false;
    }

    private void launch() {
        // setup() drives the activity through create, start and resume; idling the main looper
        // then runs whatever the activity posted, so the assertions see a finished start.
        controller = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        web = shadowOf(activity.binding.getWebView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // WebResourceRequest is an interface, so a dynamic proxy implements it. getUrl and
        // isForMainFrame return the given values, other boolean methods such as isRedirect return
        // false, and every other method returns null.
        return (WebResourceRequest) Proxy.newProxyInstance(StartJobsTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getUrl": return Uri.parse(url);
                        case "isForMainFrame": return mainFrame;
                        default: return m.getReturnType() == boolean.class ? false : null;
                    }
                });
    }

    private String handOff(String url, boolean mainFrame) {
        boolean handled = web.getWebViewClient().shouldOverrideUrlLoading(activity.binding.getWebView(), request(url, mainFrame));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(handled, started != null);
        return started == null ? null : started.getAction() + " " + started.getDataString();
    }

    @Test
    public void linksLeavingTheWebAppAreHandedOff() {
        launch();
        // A main-frame link within the listings site and a subframe load from another host both
        // stay in the WebView.
        assertNull(handOff("https://tel.listings.example/q", true));
        assertNull(handOff("https://cdn.other.example/frame", false));
        // A main-frame link to another host, and a plain-http link to the site even as a subframe,
        // open through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW + " https://shop.other.example/", handOff("https://shop.other.example/", true));
        assertEquals(Intent.ACTION_VIEW + " http://www.listings.example/", handOff("http://www.listings.example/", false));
        assertEquals(Intent.ACTION_VIEW + " https://instagram.com/p", handOff("https://instagram.com/p", false));
        assertEquals(Intent.ACTION_VIEW + " https://www.google.com/maps?q=Bern", handOff("https://www.google.com/maps?q=Bern", false));
        // Two profile hosts are rewritten into an app scheme, with the whole web URL appended as
        // the path.
        assertEquals(Intent.ACTION_VIEW + " fb://page/https://facebook.com/shop", handOff("https://facebook.com/shop", false));
        assertEquals(Intent.ACTION_VIEW + " linkedin://profile/https://linkedin.com/in/x", handOff("https://linkedin.com/in/x", false));

        // A link that opens a new window goes to the app that takes it.
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://maps.other.example/"));
        // The URL comes from the hit-test result set above; the empty Message is only passed
        // along, with isDialog false and isUserGesture true.
        web.getWebChromeClient().onCreateWindow(activity.binding.getWebView(), false, true, new Message());
        assertEquals(Uri.parse("https://maps.other.example/"), shadowOf(activity).getNextStartedActivity().getData());

        // No app takes the link: the user gets a toast.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves; the link still counts as handled, and the user gets the error toast.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.binding.getWebView(), request("https://shop.other.example/", true)));
        assertEquals(activity.getString(ch.local.android.R.string.an_error_occured), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadErrorsOfTheSiteShowTheErrorPageAndPagesGetTheGeolocationShim() throws Exception {
        launch();
        WebView view = activity.binding.getWebView();
        // One host-lookup failure serves both calls below; only the request's host and main-frame
        // flag differ.
        WebResourceError offline = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        web.getWebViewClient().onReceivedError(view, request("https://cdn.other.example/x.js", false), offline);
        // A failed subframe resource leaves the site's root as the last loaded URL rather than the
        // error page.
        assertEquals("https://www.listings.example/", web.getLastLoadedUrl());
        web.getWebViewClient().onReceivedError(view, request("https://www.service.example/page", true), offline);
        // A main-frame failure loads the bundled error page, with its title and message passed in
        // the fragment. Uri.encode escapes the message, turning spaces into %20 as in the title.
        assertEquals("file:///android_asset/webview_load_error.html#title=Page%20not%20available&text="
                + Uri.encode(activity.getString(ch.local.android.R.string.webview_error)), web.getLastLoadedUrl());
        // Opening the asset throws if webview_load_error.html is missing from the assets, which
        // fails the test.
        activity.getAssets().open("webview_load_error.html").close();

        web.getWebViewClient().onPageFinished(view, "https://www.listings.example/");
        // The finished page gets a script that defines ensureGeolocationPermission and asks the
        // bridge for the permission state.
        assertTrue(web.getLastEvaluatedJavascript().contains("Android.queryLocationPermission()"));
        assertTrue(web.getLastEvaluatedJavascript().contains("async function ensureGeolocationPermission()"));
    }

    @Test
    public void downloadIsQueuedAndItsCompletionToasted() {
        launch();
        // The arguments are the URL, a user agent, the content disposition, the MIME type and a
        // length of 1234 bytes.
        web.getDownloadListener().onDownloadStart("https://www.listings.example/files/menu.pdf", "UA",
                "attachment; filename=menu.pdf", "application/pdf", 1234);
        assertEquals(activity.getString(ch.local.android.R.string.download_start), ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued. Its id, read from the first row, finds the request now
        // and is the extra of the completion broadcasts below.
        assertEquals(1, shadowOf(dm).getRequestCount());
        android.database.Cursor row = dm.query(new DownloadManager.Query());
        assertTrue(row.moveToFirst());
        long id = row.getLong(row.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request queued = shadowOf(dm).getRequest(id);
        assertEquals(Uri.parse("https://www.listings.example/files/menu.pdf"), shadowOf(queued).getUri());
        // The destination file ends in menu.pdf, the name that both the URL and the disposition
        // carry.
        assertTrue(shadowOf(queued).getDestination().toString().endsWith("menu.pdf"));
        // The User-Agent header must match this value exactly, leading space included.
        assertTrue(shadowOf(queued).getRequestHeaders().contains(new Pair<>("User-Agent", " service.example/17.2.0 (hybrid) build/544")));

        // A broadcast without a download id is ignored; the first real one is toasted, then the
        // receiver is gone.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        // A broadcast without EXTRA_DOWNLOAD_ID leaves download_start as the latest toast.
        assertEquals(activity.getString(ch.local.android.R.string.download_start), ShadowToast.getTextOfLatestToast());
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(ch.local.android.R.string.download_complete), ShadowToast.getTextOfLatestToast());
        // Two toasts so far: the start and the completion.
        assertEquals(2, ShadowToast.shownToastCount());
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** The Play Store's side of the update check: the test hands in its answer. */
    @Implements(value = AppUpdateManagerFactory.class, isInAndroidSdk = false)
    public static class PlayStore {
        /**
         * Static because the shadowed create is static; each checkUpdate replaces it before
         * launch, and create returns it to every caller.
         */
        static FakeAppUpdateManager answer;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return answer;
        }
    }

    private FakeAppUpdateManager checkUpdate(boolean available, boolean firstInstall, long lastCheck) {
        PlayStore.answer = new FakeAppUpdateManager(app);
        // The fake offers version code 545 when an update is wanted.
        if (available) PlayStore.answer.setUpdateAvailable(544 + 1);
        else PlayStore.answer.setUpdateNotAvailable();
        // commit writes synchronously, so the activity reads these values when launch starts it.
        app.getSharedPreferences("update", 0).edit().putBoolean("pref_first_install", firstInstall)
                .putLong("pref_last_update_check", lastCheck).commit();
        launch();
        return PlayStore.answer;
    }

    @Test
    @Config(shadows = PlayStore.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void updateIsOfferedAtMostOnceAMonthAndInstalledWhenDownloaded() {
        FakeAppUpdateManager store = checkUpdate(true, false, 0);
        // With an update available, no earlier check and not a first install, the store's
        // confirmation dialog shows at start.
        assertTrue(store.isConfirmationDialogVisible());
        long checked = app.getSharedPreferences("update", 0).getLong("pref_last_update_check", 0);
        // The check is stamped with the current time, within the last minute.
        assertTrue(System.currentTimeMillis() - checked < 60_000);
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // Once the fake download completes, the activity shows the fail_safe_mode toast and the
        // install splash.
        assertEquals(activity.getString(ch.local.android.R.string.fail_safe_mode), ShadowToast.getTextOfLatestToast());
        assertTrue(store.isInstallSplashScreenVisible());

        assertFalse(checkUpdate(false, false, 0).isConfirmationDialogVisible());
        // Checked this month already, or the first start: the store is not asked.
        assertFalse(checkUpdate(true, false, System.currentTimeMillis()).isConfirmationDialogVisible());
        assertFalse(checkUpdate(true, true, 0).isConfirmationDialogVisible());
        // The first-install flag reads false afterwards; the default of true makes a missing key
        // fail as well.
        assertFalse(app.getSharedPreferences("update", 0).getBoolean("pref_first_install", true));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        // A check on the first day of the previous month counts as a new month, so the dialog
        // shows; e.g. a run on 15 March with a last check on 1 February.
        assertTrue(checkUpdate(true, false, lastMonth.getTimeInMillis()).isConfirmationDialogVisible());
    }

    @Test
    public void reviewPromptButtonsOpenTheStoreOrTheFeedbackMail() {
        // review_question set to 1 in the default preferences makes the start screen show the
        // rating dialog.
        app.getSharedPreferences("ch.local.android_preferences", 0).edit().putLong("review_question", 1L).commit();
        launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(ch.local.android.R.string.score_rating_desription), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the app's store listing through a market: URI.
        assertEquals("market://details?id=ch.local.android", shadowOf(activity).getNextStartedActivity().getDataString());

        // Asked once only.
        ShadowAlertDialog.reset();
        launch();
        // ShadowAlertDialog.reset cleared the latest dialog, so null here means the second launch
        // showed none.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Removing already_asked_for_review brings the dialog back, so that key is what stops
        // repeats.
        app.getSharedPreferences("ch.local.android_preferences", 0).edit().remove("already_asked_for_review").commit();
        launch();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // The negative button starts an ACTION_SENDTO mail intent to the feedback address.
        assertEquals(Intent.ACTION_SENDTO + " mailto:mobile-feedback@service.example", mail.getAction() + " " + mail.getDataString());
    }

    @Test
    public void backUsesWebHistoryFirstThenLeaves() {
        launch();
        web.setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // With web history available, back calls goBack once and the activity stays open.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        // On the start page back stays in the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        // Back with no history finishes the activity only after shouldRequestLocation, set true in
        // setUp, is cleared.
        StartActivity.shouldRequestLocation = false;
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningThePhoneKeepsTheShownPage() {
        launch();
        web.pushEntryToHistory("https://www.listings.example/de/d/bern/pizza"); // the user followed a link
        // recreate destroys the activity and builds a new one from its saved state; the new
        // WebView then loads the page that was on top of the history.
        controller.recreate();
        assertEquals("https://www.listings.example/de/d/bern/pizza", shadowOf(controller.get().binding.getWebView()).getLastLoadedUrl());
    }

    private final List<String> answers = new ArrayList<>();
    private final GeolocationPermissions.Callback page = (origin, allow, retain) -> answers.add(origin + " " + allow);

    /** Answers the activity's last permission request the way the system dialog would. */
    public static void answerLastRequest(StartActivity activity, int result) {
        // Gives every requested permission the same result and passes the request's own code back,
        // as the system dialog's callback would.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    @Test
    public void pageGeolocationPromptIsAnsweredFromThePermissionRequests() {
        launch();
        String origin = "https://www.listings.example/";
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, page);
        // The page's prompt makes the activity request fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerLastRequest(activity, PackageManager.PERMISSION_DENIED);
        // After the first denial the page has no answer yet; the activity keeps its callback.
        assertTrue(answers.isEmpty());
        // The shim's 'prompt' path asks again through the bridge (request code 123).
        ((WebBridge) web.getJavascriptInterface("Android")).requestLocationPermission();
        // The bridge's request uses code 123. Its denial answers the page with false and sends a
        // getDeviceState event to the page.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        answerLastRequest(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(origin + " false"), answers);
        assertTrue(web.getLastEvaluatedJavascript().contains("'getDeviceState'"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, page);
        // With both permissions granted, the prompt is answered true at once, without a new
        // request.
        assertEquals(List.of(origin + " false", origin + " true"), answers);
    }

    @Test
    public void grantedLocationReachesThePageAndThePageRequest() throws Exception {
        launch();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("fused");
        here.setLatitude(46.95);
        here.setLongitude(7.44);
        // The fake client answers only getLastLocation, with a completed task holding 46.95, 7.44;
        // every other method returns null.
        activity.fusedLocationClient = (FusedLocationProviderClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (p, m, a) -> m.getName().equals("getLastLocation") ? Tasks.forResult(here) : null);
        // Pausing and resuming makes the activity read the location again, now from the fake
        // client.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The coordinates reach the page as strings inside a getDeviceCoordinates event.
        assertTrue(web.getLastEvaluatedJavascript().contains("'getDeviceCoordinates',{detail:{coordinates:{latitude:'46.95',longitude:'7.44'}}}"));
        JSONObject stored = new JSONObject(((WebBridge) web.getJavascriptInterface("Android")).getCoordinates());
        // The bridge stores the same pair and returns it as JSON.
        assertEquals("46.95 7.44", stored.getDouble("latitude") + " " + stored.getDouble("longitude"));

        activity.loadUrlWithLocation("https://www.listings.example/de");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.listings.example/de", web.getLastLoadedUrl());
        // loadUrlWithLocation adds the stored coordinates as LS-Latitude and LS-Longitude request
        // headers.
        assertEquals(Map.of("LS-Latitude", "46.95", "LS-Longitude", "7.44"), web.getLastAdditionalHttpHeaders());
    }

    @Test
    public void newWindowLinkThatNoAppTakesKeepsTheStartScreen() {
        launch();
        shadowOf(app).checkActivities(true);
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://maps.other.example/"));
        // When no app takes the new-window link, onCreateWindow returns false and the start screen
        // stays open.
        assertFalse(web.getWebChromeClient().onCreateWindow(activity.binding.getWebView(), false, true, new Message()));
        assertFalse(activity.isFinishing());
    }
}
