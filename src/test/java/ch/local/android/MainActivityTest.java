/*
 * Robolectric tests for MainActivity's home list, city header, drawer, question cards, backend
 * failure and manifest routing, all run against the shared stub server. Setup calls standIn, which
 * resets WorkManager, the backend host preferences, the server's failing switch, the account store
 * and the entry cache. tearDown clears the static user id, turns failing off again and reloads the
 * default home page file, so server state doesn't carry into the next test. The static helpers are
 * also used by other test classes. waitFor polls while idling the main looper. withText and tap
 * find views by their text. assertDrawn hit-tests a view's visible centre through topAt, so a view
 * only passes where a real finger would reach it.
 */
package ch.local.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import ch.local.android.auth.LoginOptionActivity;
import ch.local.android.ui.presenter.ActionablePresenter;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import nu.annat.beholder.BeholderAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The native app's home screen with the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The shared stub server; tearDown reuses it to restore the default state.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = standIn();
    }

    /** Test WorkManager, and the native backend pointed at the shared stand-in (call it in each test's setup). */
    public static StubServer standIn() throws Exception {
        // The test WorkManager is re-initialised for this test's application before anything can
        // schedule work, so later lookups such as GeoFenceReceiverTest.reports() see only this
        // test's work.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        // One process-wide server serves every test class, which is why each piece of its state is
        // reset below rather than built fresh.
        StubServer server = StubServer.shared();
        // What the Android runtime sets, and the backend client sends as User-Agent.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        // Config reads its hosts once per process: every test class sets them all alike.
        LocalApp.getSharedPreferences().edit().putString("extapi_host", server.baseUrl())
                .putString("auth_base_url", server.baseUrl()).putString("free_table_search_url", server.baseUrl())
                .putString("maps_api_url", server.baseUrl()).putString("weather_image_url", server.baseUrl() + "weather")
                .commit();
        // The stand-in, the account store and the entry cache outlive a test: start answering, logged out, uncached.
        server.setFailing(false);
        ch.local.android.auth.AuthPreferences.getInstance(RuntimeEnvironment.getApplication()).clear();
        ch.local.android.backend.ExtApiLoader.getInstance().onLowMemory();
        return server;
    }

    @After
    public void tearDown() {
        // userId is a static field, so a value set by one test, such as the device user in the
        // drawer test, would otherwise stay in place for later tests.
        ch.local.android.backend.ClientFactory.userId = null;
        server.setFailing(false);
        // Restores the default home page data after tests that switch to another file, such as the
        // winter page.
        server.loadPages("bartender.json");
    }

    /** Idles the main thread until the condition holds (answers come from the server's thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms sleep, about five seconds. Each round first runs the queued
        // main-thread tasks, so callbacks posted from the server's thread are delivered. The
        // condition is checked once more after the loop, so the assertion reflects the final
        // state, including a change made in the last idle.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // exist when the test reads them.
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** The server cards' identifiers on the home list, local question cards left out. */
    static List<String> serverCards(MainActivity activity) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Returns an empty list rather than failing while the list or its BeholderAdapter isn't in
        // place yet, so waitFor keeps polling.
        if (list == null || !(list.getAdapter() instanceof BeholderAdapter)) return ids;
        for (Object card : ((BeholderAdapter<?>) list.getAdapter()).getData()) {
            // Only ActionablePresenter cards with an identifier count. This leaves out the local
            // question cards, so the adapter count on home can be higher than the number of ids,
            // as with 4 against 3 below.
            if (card instanceof ActionablePresenter && ((ActionablePresenter<?, ?>) card).getIdentifier() != null) {
                ids.add(((ActionablePresenter<?, ?>) card).getIdentifier());
            }
        }
        return ids;
    }

    @Test
    public void homeShowsTheCardsOfWhicheverHomePageTheBackendServes() throws Exception {
        MainActivity first = launch();
        List<String> summer = Arrays.asList("greeting", "nearby", "offers-link");
        waitFor(() -> serverCards(first).equals(summer));
        RecyclerView list = first.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount()); // and the local location question on top
        waitFor(() -> list.getChildCount() > 0);
        assertTrue(list.getChildAt(0).getHeight() < first.getWindow().getDecorView().getHeight()); // a card is as tall as its content

        // The winter file is loaded before a second activity is launched, and it is that second
        // activity that must show the winter cards.
        server.loadPages("bartender-winter.json");
        MainActivity second = launch();
        waitFor(() -> serverCards(second).equals(Arrays.asList("snow-report", "ski-rental")));
        // Accepts the home request with any two-letter language segment, not only /de/, since the
        // request path carries the language.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/de/v2/bartender/home") || r.matches("/\\w\\w/v2/bartender/home.*")));
    }

    @Test
    public void homeShowsTheLookupCardForAKnownNumberInTheClipboard() throws Exception {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard holds a number that the stub directory knows, so the lookup card must be
        // first and show that entry's name.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("number", "+41 21 000 01 01"));
        MainActivity activity = launch();
        waitFor(() -> serverCards(activity).indexOf("phonelookup") == 0
                && withText(activity.findViewById(R.id.recyclerView), "Baeckerei Muster") != null);
    }

    @Test
    public void cityHeaderShowsTheCityAndWeatherOfTheLocation() throws Exception {
        MainActivity activity = launch();
        Location zurich = new Location("fused");
        zurich.setLatitude(47.37);
        zurich.setLongitude(8.54);
        HomepageFragment2 home = (HomepageFragment2) activity.getSupportFragmentManager().findFragmentByTag("homeFragment");
        // The location is handed straight to the home fragment, so no location provider is
        // involved. The city name and the temperature then come from the stub server's answers for
        // these coordinates.
        home.onLocationUpdated(zurich);
        TextView label = activity.findViewById(R.id.label);
        waitFor(() -> "Zürich".contentEquals(label.getText()));
        TextView temperature = activity.findViewById(R.id.weatherTemperature);
        assertEquals("13°", temperature.getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // the header is laid out anew for the texts
        assertDrawn(label);
        assertDrawn(temperature);
        android.view.View weather = activity.findViewById(R.id.weatherArea);
        assertDrawn(weather);
        weather.performClick();
        waitFor(() -> shownScreen(activity) instanceof WeatherFragment);
    }

    static Fragment shownScreen(MainActivity activity) {
        // Queued fragment transactions are applied first, so the fragment found is the one just
        // navigated to and not the one it replaces.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContentArea);
    }

    @Test
    public void drawerOpensFromTheMenuButtonAndEachEntryOpensItsScreen() throws Exception {
        ch.local.android.backend.ClientFactory.userId = "device-1"; // favorites are the device user's
        MainActivity activity = launch();
        assertDrawn(activity.findViewById(R.id.drawerMenuButton));
        activity.findViewById(R.id.drawerMenuButton).performClick();
        // The drawer slides in as frames are drawn.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 800, android.graphics.Bitmap.Config.ARGB_8888));
        // Thirty steps of 20 ms, 600 ms of looper time in all, each followed by a draw of the
        // whole window on a 400 by 800 bitmap.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        List<String> labels = new ArrayList<>();
        for (int id : new int[] {R.id.navigateAccount, R.id.navigateHome, R.id.navigateWeather, R.id.navigateFavorites, R.id.navigateRecentCalls,
                R.id.navigateAdvancedSearch, R.id.navigateSettings, R.id.navigateInfo}) {
            // Each entry must be hit-testable where it is drawn, not merely present, and its label
            // is collected in menu order.
            assertDrawn(activity.findViewById(id));
            labels.add(((TextView) activity.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("Log in", "Home", "Weather", "Favorites", "Recent calls", "Advanced search", "Settings", "Info"), labels);

        // Drawer entries that swap the fragment in the main content area, each paired with the
        // fragment class expected there.
        Object[][] screens = {
                {R.id.navigateWeather, WeatherFragment.class},
                {R.id.navigateRecentCalls, CallLogPickerFragment.class},
                {R.id.navigateAdvancedSearch, AdvancedSearchFormFragment.class},
                {R.id.navigateFavorites, ResultListFragment.class},
                {R.id.navigateHome, HomepageFragment2.class}};
        for (Object[] screen : screens) {
            activity.findViewById((Integer) screen[0]).performClick();
            waitFor(() -> shownScreen(activity).getClass() == screen[1]); // favorites: after the search answers
        }
        // Drawer entries that start another activity instead; only the started intent's target
        // class is checked, without building that activity.
        Object[][] activities = {
                {R.id.navigateSettings, PreferencesActivity.class},
                {R.id.navigateInfo, WebViewActivity.class},
                {R.id.navigateAccount, LoginOptionActivity.class}};
        for (Object[] other : activities) {
            activity.findViewById((Integer) other[0]).performClick();
            // Lets tasks posted by the click run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) other[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The first view under root that shows the text. */
    public static android.view.View withText(android.view.View root, String text) {
        // Searches depth first, children in index order, and returns the first match.
        // contentEquals compares against the CharSequence, so styled text still matches its plain
        // string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fails unless the view is drawn where the user sees and taps it: shown, not 0 in size, in the window, not under another view. */
    public static void assertDrawn(android.view.View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // Checks size and shown state first, because getGlobalVisibleRect and the hit test below
        // mean nothing for a hidden or empty view.
        assertTrue(view + " is hidden or 0 in size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " is outside the window", view.getGlobalVisibleRect(seen));
        // Hit-tests the centre of the view's visible part, then climbs up from the view found
        // there. If the climb reaches this view, the hit landed in it or in one of its children,
        // and it counts as on top; any other view found there covers it.
        android.view.View top = topAt(view.getRootView(), seen.centerX(), seen.centerY());
        while (top != null && top != view) top = top.getParent() instanceof android.view.View ? (android.view.View) top.getParent() : null;
        // topAt is called again for the failure message, because top was climbed to null when the
        // view was covered.
        assertTrue(view + " is under " + topAt(view.getRootView(), seen.centerX(), seen.centerY()), top == view);
    }

    /** The view drawn at the window point: the deepest visible (not faded out) one, the last drawn (highest z) on top. */
    private static android.view.View topAt(android.view.View view, int x, int y) {
        android.graphics.Rect rect = new android.graphics.Rect();
        // Views that aren't VISIBLE, are fully transparent, lie off the window or don't contain
        // the point are skipped, so a faded-out overlay never counts as covering.
        if (view.getVisibility() != android.view.View.VISIBLE || view.getAlpha() == 0 || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            List<android.view.View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(java.util.Comparator.comparing(android.view.View::getZ)); // stable: drawing order within a z
            // Children are tried from the highest z down, and within a z from the last drawn, so
            // the first hit found is the one drawn on top.
            for (int i = children.size() - 1; i >= 0; i--) {
                android.view.View found = topAt(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        // No child covers the point, so this view is the topmost one there.
        return view;
    }

    /** Taps the text as a finger does: the nearest clickable view that holds it, drawn where the user sees it, takes the tap. */
    public static void tap(android.view.View root, String text) {
        android.view.View view = withText(root, text);
        while (view != null && !view.isClickable()) view = (android.view.View) view.getParent();
        assertDrawn(view);
        view.performClick();
        // Runs the tasks the click posted, so the tap's effects are visible to the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationQuestionCardAsksForTheLocationPermission() throws Exception {
        // Clearing the stored flag is the state in which the test expects the location question
        // card on home.
        SharedPrefs.setLocationAsked(false);
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> withText(list, activity.getString(R.string.location_permission_title)) != null);
        withText(list, activity.getString(R.string.mobile_yes)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        // Answering the card stores the asked flag.
        assertTrue(SharedPrefs.isLocationAsked());
    }

    @Test
    public void rateQuestionCardOpensTheStorePage() throws Exception {
        SharedPrefs.setLocationAsked(true);
        // The state in which the test expects the rate card: location already asked, rating state
        // reset and three business contacts counted.
        new ch.local.android.utilities.RatingHelper(RuntimeEnvironment.getApplication()).reset();
        ch.local.android.utilities.SavedStats stats = new ch.local.android.utilities.SavedStats(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) stats.incBusinessContactCount();
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> withText(list, activity.getString(R.string.rate_now_button)) != null);
        withText(list, activity.getString(R.string.rate_now_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ch.local.android", store.getDataString());
    }

    @Test
    public void backendErrorLeavesTheHomeWithoutServerCards() throws Exception {
        // Cached home data is dropped, so the home can only be filled by the failing server and
        // not by an earlier answer.
        ch.local.android.repository.MainRepository.getInstance(RuntimeEnvironment.getApplication()).clearAllCachedData();
        server.setFailing(true);
        int before = server.requests().size();
        MainActivity activity = launch();
        // Requests recorded before this launch are skipped, so an earlier home request can't
        // satisfy the wait.
        waitFor(() -> server.requests().stream().skip(before).anyMatch(r -> r.contains("/v2/bartender/home")));
        // A further second of looper time lets delayed handling finish before the test checks that
        // no server card arrived.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(new ArrayList<String>(), serverCards(activity));
    }

    @Test
    public void localchLinksAndSearchReachMainActivityNotTheLauncher() {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // resolveActivity matches against the manifest's intent filters without starting anything.
        // Browsable localch links and the search action must resolve to MainActivity, while the
        // launcher entry resolves to a separate start activity.
        for (String link : new String[] {"localch://tel/search?q=pizza", "localch://bartender/offers", "localch://review/e3"}) {
            Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            assertEquals(MainActivity.class.getName(), pm.resolveActivity(view, 0).activityInfo.name);
        }
        assertEquals(MainActivity.class.getName(), pm.resolveActivity(new Intent(Intent.ACTION_SEARCH), 0).activityInfo.name);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals("ch.local.android.activities.StartActivity", pm.resolveActivity(launcher, 0).activityInfo.name);
    }
}
