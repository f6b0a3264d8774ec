package ch.local.android;

import static ch.local.android.MainActivityTest.shownScreen;
import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;

import ch.local.android.adapter.resultlist.ResultListTest;
import ch.local.android.utilities.Utilities;
import ch.local.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Deep links into the native app: each IntentMatcher rule opens the screen its link names. */
@RunWith(RobolectricTestRunner.class)
public class IntentMatcherTest {
    @Before
    public void setUp() throws Exception {
        MainActivityTest.standIn();
    }

    @After
    public void tearDown() {
        Utilities.saveCustomerId(null);
    }

    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity view(String link) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static void showsHits(MainActivity activity, String... names) throws InterruptedException {
        waitFor(() -> shownScreen(activity) instanceof ResultListFragment && ResultListTest.names(activity).equals(List.of(names)));
    }

    /** The detail screen, showing the entry's title. */
    private static void showsDetail(MainActivity activity, String title) throws InterruptedException {
        waitFor(() -> shownScreen(activity) instanceof PhoneBookDetailFragment
                && PhoneBookDetailFragmentTest.texts(activity.getWindow().getDecorView()).contains(title));
    }

    @Test
    public void eachLinkKindOpensItsScreen() throws Exception {
        // The search box's query, and a suggestion tapped in it (its data ends with the suggestion's id).
        showsHits(open(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Lugano")), "Pizzeria Esempio", "Hotel Esempio");
        showsDetail(open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://ch.local.android.AutoSuggestionsProvider/autosuggest/e3"))), "Restaurant Beispiel");
        // The app's own links.
        showsHits(view("localch://tel/search?what=Restaurant&where=Zürich"), "Restaurant Beispiel");
        waitFor(() -> shownScreen(view("localch://tel/offer/e1/o1")) instanceof OfferFragment);
        waitFor(() -> shownScreen(view("localch://bartender/tips")) instanceof BartenderFragment);
        // The site's links: detail pages by path or i.local.ch fragment, searches by path or fragment.
        showsDetail(view("https://tel.local.ch/de/d/e3"), "Restaurant Beispiel");
        showsDetail(view("https://yellow.local.ch/d/e1"), "Baeckerei Muster");
        showsDetail(view("https://i.local.ch/#d/e3"), "Restaurant Beispiel");
        showsHits(view("https://tel.local.ch/de/q/Lugano.html"), "Pizzeria Esempio", "Hotel Esempio");
        showsHits(view("https://yellow.local.ch/fr/q/Zürich/Restaurant.html"), "Restaurant Beispiel");
        showsHits(view("https://tel.local.ch/q?what=Bakery&where=Musterdorf"), "Baeckerei Muster");
        showsHits(view("https://i.local.ch/#q?what=Restaurant&where=Zürich"), "Restaurant Beispiel");
        // A customer's link keeps the customer id (offer requests send it) and runs its search with it.
        showsHits(view("localch://auth?customer_id=C-42&q=Lugano"), "Pizzeria Esempio", "Hotel Esempio");
        assertEquals("C-42", Utilities.readCustomerId());
        List<String> requests = StubServer.shared().requests();
        assertTrue(requests.get(requests.size() - 1).contains("customer_id=C-42"));
        // The prompt to turn on the incoming-call lookup (on a phone), and the review form.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true);
        view("localch://app?prompt=call_lookup");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.prefs_confirm_detectservice),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        MainActivity review = view("localch://review/e3");
        waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        assertEquals(RateDialog.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }
}
