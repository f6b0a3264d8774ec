/*
 * Robolectric tests of the entry detail screen, opened by links or from result lists, against the
 * StubServer. The static helpers are shared with other tests: open starts MainActivity with a VIEW
 * intent; texts walks the view tree; cards, menuItem and tapMenu reach the detail list and toolbar
 * menu; hostHandles registers an activity so implicit intents resolve; favorites runs the
 * favorites search and blocks until it answers. The tests cover the cards, the dial, map, share
 * and web intents, the favorite star with its rollback on a failed request, click analytics,
 * on-device indexing and an entry left while it loads. tearDown clears the failing flag, the
 * detail state and the user id so each test starts fresh.
 */
package ch.local.android;

import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.adapter.resultlist.ResultListTest;
import ch.local.android.backend.ClientFactory;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.stubserver.StubServer;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An entry's detail screen and its favorite star, with the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookDetailFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
        ClientFactory.userId = "device-1"; // what the backend's device_id cookie sets
    }

    @After
    public void tearDown() {
        // starAddsTheEntryToFavoritesAndAFailedChangeRollsBack turns failing on, and an assertion
        // error there would otherwise leave it on for later tests.
        server.setFailing(false);
        server.details().reset();
        ClientFactory.userId = null;
    }

    static ActivityController<MainActivity> open(String link) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // controller's activity is already on screen.
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    }

    /** The texts of the detail cards, in screen order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Text views that are hidden or empty are skipped. The parent is added before its
        // children, depth first, so the list follows the order of the view tree.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static ViewGroup cards(MainActivity activity) {
        return activity.findViewById(R.id.detail_list);
    }

    static MenuItem menuItem(MainActivity activity, int id) {
        return activity.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(id);
    }

    static void tapMenu(MainActivity activity, int id) {
        // Runs the item's action as a tap would, without needing the item to be visible in the
        // overflow.
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void twoEntriesShowTheirOwnCardsAndActions() throws Exception {
        hostHandles(Intent.ACTION_DIAL, "tel"); // the dialer the telephony host provides
        hostHandles(Intent.ACTION_VIEW, "tel");

        MainActivity bakery = open("https://www.listings.example/entry/e1").get();
        // Entry e1 has two cards, Contact and About us, so a count of two means both have loaded.
        waitFor(() -> cards(bakery) != null && cards(bakery).getChildCount() == 2);
        List<String> shown = texts(cards(bakery));
        assertTrue(shown.toString(), shown.containsAll(List.of("Contact", "+41210000101", "About us", "Bread baked every morning.", "Bakery")));

        MainActivityTest.assertDrawn(bakery.findViewById(R.id.toolbar)); // the header and cards below it, none covered
        MainActivityTest.assertDrawn(MainActivityTest.withText(bakery.findViewById(R.id.appbar), "Baeckerei Muster"));
        MainActivityTest.assertDrawn(MainActivityTest.withText(cards(bakery), "Bread baked every morning."));
        ViewGroup contactCard = (ViewGroup) cards(bakery).getChildAt(0);
        View phoneRow = MainActivityTest.withText(contactCard, "+41210000101");
        while (!phoneRow.hasOnClickListeners()) phoneRow = (View) phoneRow.getParent();
        MainActivityTest.assertDrawn(phoneRow);
        phoneRow.performClick();
        // getNextStartedActivity returns the next intent the activity started, in order, so each
        // tap's intent is read right after the tap.
        Intent call = shadowOf(bakery).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+41210000101", call.getDataString());
        // The call button dials too.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.assertDrawn(bakery.findViewById(R.id.fab_content_area).findViewById(R.id.fab));
        bakery.findViewById(R.id.fab_content_area).findViewById(R.id.fab).performClick();
        Intent dialed = shadowOf(bakery).getNextStartedActivity();
        // The call button uses ACTION_VIEW on the tel URI while the phone row uses ACTION_DIAL,
        // which is why both actions were registered at the start.
        assertEquals(Intent.ACTION_VIEW + " tel:+41210000101", dialed.getAction() + " " + dialed.getDataString());

        assertEquals("Add to calendar", menuItem(bakery, R.id.create_appointment).getTitle().toString());
        assertEquals("Add to contacts", menuItem(bakery, R.id.add_contact).getTitle().toString());
        tapMenu(bakery, R.id.share);
        // Sharing goes through a chooser; the real share intent is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(bakery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text joins the title, category, phone number and entry link with blank lines.
        assertEquals("Baeckerei Muster\n\nBakery\n\n+41210000101\n\nhttps://i.directory.example/#d/e1", share.getStringExtra(Intent.EXTRA_TEXT));

        MainActivity restaurant = open("https://www.listings.example/entry/e3").get();
        waitFor(() -> cards(restaurant) != null && texts(cards(restaurant)).contains("Book ahead on Fridays.")); // newest tip
        shown = texts(cards(restaurant));
        assertTrue(shown.toString(), shown.containsAll(List.of("Reservations", "+41445550123", "Where to find us", "Beispielgasse 3\n8001 Zürich", "Tips")));
        // Checks that e1's category does not carry over into e3, and that the newest tip is listed
        // before the older one.
        assertTrue(!shown.contains("Bakery") && shown.indexOf("Book ahead on Fridays.") < shown.indexOf("Try the roesti."));
        MainActivityTest.assertDrawn(MainActivityTest.withText(cards(restaurant), "Try the roesti.")); // the last card, below the others
    }

    /** An app of the host that handles the action for the scheme. */
    static void hostHandles(String action, String scheme) {
        // The action doubles as the class name, so each action gets its own component;
        // addActivityIfNotPresent keeps a second call for the same action from adding it twice.
        ComponentName app = new ComponentName("host", action);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // Implicit startActivity only matches filters with CATEGORY_DEFAULT, so without it the
        // intent would not resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void addressRowStartsTheMapAndAnActionRowOpensItsPage() throws Exception {
        hostHandles(Intent.ACTION_VIEW, "geo"); // a maps app
        MainActivity restaurant = open("https://www.listings.example/entry/e3").get();
        waitFor(() -> cards(restaurant) != null && texts(cards(restaurant)).contains("Menu"));
        MainActivityTest.assertDrawn(MainActivityTest.withText(cards(restaurant), "Beispielgasse 3\n8001 Zürich"));
        MainActivityTest.tap(cards(restaurant), "Beispielgasse 3\n8001 Zürich");
        Intent map = shadowOf(restaurant).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Only the scheme is checked, so the coordinates or query after "geo:" may change freely.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:"));

        MainActivityTest.assertDrawn(MainActivityTest.withText(cards(restaurant), "Menu"));
        MainActivityTest.tap(cards(restaurant), "Menu");
        Intent page = shadowOf(restaurant).getNextStartedActivity();
        // Web actions open in the app's own WebViewActivity, with the target page as the intent's
        // data.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.listings.example/menu/e3", page.getDataString());
    }

    @Test
    public void everyEntryOfTheBackendOpensFromItsResultRowAndByItsLink() throws Exception {
        JsonArray rows = new JsonArray();
        for (String file : new String[] {"entries.json", "kiosks.json"}) {
            // Every row of both fixture files is tested, so a row added to either file is covered
            // without touching this test.
            rows.addAll(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/stubserver/" + file), StandardCharsets.UTF_8)).getAsJsonArray());
        }
        // %s takes the city and then the id, while %2$s takes only the id, so the second and third
        // formats ignore the city. Rows cycle through the formats: row 4 uses links[4 % 3], the
        // second format.
        String[] links = {"https://tel.local.ch/fr/d/%s/%s", "http://yellow.local.ch/d/%2$s", "https://i.local.ch/#d/%2$s"};
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            String title = row.get("title").getAsString(), city = row.getAsJsonObject("location").getAsJsonObject("address").get("city").getAsString();
            // The first display value of the first contact group is taken as the phone number the
            // screen must show.
            String phone = row.getAsJsonArray("contact_groups").get(0).getAsJsonObject().getAsJsonArray("contacts").get(0).getAsJsonObject().get("display").getAsString();
            ExtApiLoader.getInstance().onLowMemory(); // the link asks the backend, not a list's cached row
            MainActivity linked = open(String.format(links[i % 3], city, row.get("id").getAsString())).get();
            waitFor(() -> cards(linked) != null && texts(linked.getWindow().getDecorView()).containsAll(List.of(title, phone)));

            // The title is URI-encoded so spaces and umlauts survive in the search query.
            MainActivity list = open("localch://tel/search?q=" + Uri.encode(title)).get();
            RecyclerView hits = list.findViewById(R.id.recyclerView);
            waitFor(() -> ResultListTest.names(list).contains(title));
            // The list creates views only near the visible part, so the test scrolls one position
            // at a time until a row with the title exists, stopping at the last item.
            for (int p = 0; p < hits.getAdapter().getItemCount() && MainActivityTest.withText(hits, title) == null; p++) { // scrolled to as a user does
                hits.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
            }
            MainActivityTest.tap(hits, title);
            waitFor(() -> cards(list) != null && texts(list.getWindow().getDecorView()).containsAll(List.of(title, phone)));
        }
    }

    @Test
    public void starAddsTheEntryToFavoritesAndAFailedChangeRollsBack() throws Exception {
        MainActivity activity = open("https://www.listings.example/entry/e1").get();
        waitFor(() -> cards(activity) != null && cards(activity).getChildCount() == 2);
        assertFalse(menuItem(activity, R.id.fav_toggle).isChecked());
        MainActivityTest.assertDrawn(activity.findViewById(R.id.fav_toggle)); // the star in the toolbar

        tapMenu(activity, R.id.fav_toggle);
        // The star is checked at once, before the server has answered.
        assertTrue(menuItem(activity, R.id.fav_toggle).isChecked());
        List<Map<String, String>> hits = LocalApp.getSharedApplication().getTracker().getHits();
        // The last tracker hit must carry the event action "follow" and the value "true" in custom
        // dimension 22.
        assertEquals("follow true", hits.get(hits.size() - 1).get("&ea") + " " + hits.get(hits.size() - 1).get("&cd22")); // the Favorite dimension
        waitFor(() -> favorites().equals(List.of("e1"))); // once the star's request is through

        server.setFailing(true);
        // The request count is taken before the tap so the wait below needs a new request, not an
        // earlier one.
        int sent = server.requests().size();
        tapMenu(activity, R.id.fav_toggle); // shown unchecked at once, checked again on the error
        // Both conditions are needed: the failing request must have reached the server, and the
        // star must be checked again after it.
        waitFor(() -> server.requests().size() > sent && menuItem(activity, R.id.fav_toggle).isChecked());

        server.setFailing(false);
        tapMenu(activity, R.id.fav_toggle);
        // With the server working again, unchecking is shown at once; the wait below confirms the
        // server's list is empty.
        assertFalse(menuItem(activity, R.id.fav_toggle).isChecked());
        waitFor(() -> favorites().isEmpty());
    }

    @Test
    public void theCallButtonIsCountedAsOneClick() throws Exception {
        hostHandles(Intent.ACTION_VIEW, "tel");
        MainActivity bakery = open("https://www.listings.example/entry/e1").get();
        waitFor(() -> cards(bakery) != null && cards(bakery).getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The count before the click is kept so analytics sent while loading do not affect the
        // result.
        long before = calls(server);
        bakery.findViewById(R.id.fab_content_area).findViewById(R.id.fab).performClick();
        waitFor(() -> calls(server) > before);
        // Gives a duplicate post time to arrive so the exact count below would catch it.
        Thread.sleep(300); // a second post would have been sent at the same time
        assertEquals(before + 1, calls(server));
    }

    /** The matchmaking clicks the backend received for e1's phone number. */
    private static long calls(StubServer server) {
        // Only click actions with a url equal to e1's tel URI are counted; entries without a url
        // are skipped by the has check.
        return server.analytics().stream().filter(a -> a.get("action").getAsString().equals("click")
                && a.has("url") && a.get("url").getAsString().equals("tel:+41210000101")).count();
    }

    @Test
    public void favoritesListIsTitledWithTheCountOfItsRows() throws Exception {
        MainActivity detail = open("https://www.listings.example/entry/e1").get();
        waitFor(() -> cards(detail) != null && cards(detail).getChildCount() == 2);
        tapMenu(detail, R.id.fav_toggle);
        waitFor(() -> favorites().equals(List.of("e1")));

        MainActivity home = MainActivityTest.launch();
        home.findViewById(R.id.navigateFavorites).performClick();
        // One favorite gives one row and a title of "1 result".
        waitFor(() -> ResultListTest.names(home).equals(List.of("Baeckerei Muster"))
                && MainActivityTest.withText(home.findViewById(R.id.recyclerView), "1 result") != null);
    }

    @Test
    public void viewedBusinessIsIndexedOnTheDevice() throws Exception {
        MainActivity activity = open("https://www.listings.example/entry/e3").get();
        // The entry is indexed under its /d/ address, not under the /entry link it was opened
        // from.
        waitFor(() -> FirebaseAppIndex.getInstance().getIndexed().containsKey("https://www.listings.example/d/e3"));
        assertEquals("Restaurant Beispiel", FirebaseAppIndex.getInstance().getIndexed().get("https://www.listings.example/d/e3").getProperties().get("name"));
    }

    /** The ids the favorites search lists (the search the drawer's Favorites item starts). */
    static List<String> favorites() {
        List<String> ids = new ArrayList<>();
        // An array, because the lambdas can only change an effectively final variable's contents.
        boolean[] done = {false};
        ExtApiLoader.getInstance().queryResultList(new ExtApiBuilder().setCat("favorites")).getOnMain((list, source) -> {
            list.getResults().forEach(entry -> ids.add(entry.getId()));
            done[0] = true;
        }, error -> done[0] = true);
        try {
            MainActivityTest.waitFor(() -> done[0]); // the answer comes from the server's thread
        } catch (InterruptedException e) {
            // InterruptedException is turned into an AssertionError so callers do not need to
            // declare it.
            throw new AssertionError(e);
        }
        return ids;
    }

    @Test
    public void anEntryLeftWhileLoadingShowsOnReturn() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/entry/e1"))).create().start().resume();
        controller.pause().stop(); // the user leaves before the entry is in
        // Once restarted and visible again, the wait below checks that the entry's two cards still
        // appear.
        controller.start().resume().visible();
        waitFor(() -> cards(controller.get()) != null && cards(controller.get()).getChildCount() == 2);
    }
}
