/*
 * Robolectric tests cover search as you type and opening an entry's detail. Each test opens
 * MainActivity, taps the home search card and types a prefix. It then advances the main looper by
 * 300 ms and polls until the server's results appear. suggestions() flattens the list adapter's
 * row data into newline-separated text. detailShows() reports whether the detail screen's cards
 * hold a given text.
 */
package ch.local.android;

import static org.junit.Assert.assertFalse;
import static ch.local.android.MainActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.ui.presenter.GarnishPresenter;

import java.time.Duration;

import nu.annat.beholder.BeholderAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search as you type: the home search box opens the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Before
    public void setUp() throws Exception {
        MainActivityTest.standIn();
    }

    /** The data of the suggestion rows the search screen shows, one string a row. */
    static String suggestions(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.componentView);
        // Returns "" before the list exists or while it has another adapter, so waitFor keeps
        // polling instead of failing.
        if (list == null || !(list.getAdapter() instanceof BeholderAdapter)) return "";
        StringBuilder rows = new StringBuilder();
        for (Object row : ((BeholderAdapter<?>) list.getAdapter()).getData()) {
            // Each row is cast to GarnishPresenter; a row of any other type throws
            // ClassCastException.
            rows.append(((GarnishPresenter<?>) row).getData()).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void typingTwoPrefixesShowsTheirOwnSuggestions() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        MainActivityTest.waitFor(() -> activity.findViewById(R.id.searchWrapper) != null);
        activity.findViewById(R.id.searchWrapper).performClick();
        MainActivityTest.waitFor(() -> activity.findViewById(R.id.searchField) != null);
        EditText field = activity.findViewById(R.id.searchField);

        field.setText("Res");
        // Advances the main looper's clock by 300 ms so that work scheduled after typing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the typing pause
        MainActivityTest.waitFor(() -> suggestions(activity).contains("Restaurant Beispiel"));
        // The "Res" prefix must not bring in the "Muster" entries.
        assertFalse(suggestions(activity).contains("Muster"));
        field.setText("Mu");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        MainActivityTest.waitFor(() -> suggestions(activity).contains("Baeckerei Muster") && suggestions(activity).contains("Muster Anna"));
        // Rows from the earlier prefix are replaced, not kept alongside the new ones.
        assertFalse(suggestions(activity).contains("Restaurant"));
    }

    /** True once the detail screen shows the entry's text. */
    private static boolean detailShows(MainActivity activity, String text) {
        // Checks the shown screen first and the cards next, so texts() is only called on cards
        // that exist.
        return MainActivityTest.shownScreen(activity) instanceof PhoneBookDetailFragment && PhoneBookDetailFragmentTest.cards(activity) != null
                && PhoneBookDetailFragmentTest.texts(PhoneBookDetailFragmentTest.cards(activity)).contains(text);
    }

    @Test
    public void tappingAHomeFeedEntryOrATypeAheadEntryOpensItsDetail() throws Exception {
        // Starts a fresh MainActivity showing the home feed.
        MainActivity home = MainActivityTest.launch();
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        waitFor(() -> MainActivityTest.withText(feed, "Restaurant Beispiel") != null);
        MainActivityTest.tap(feed, "Restaurant Beispiel");
        // The address is one text with a line break between the street and the town.
        waitFor(() -> detailShows(home, "Beispielgasse 3\n8001 Zürich"));

        // A second launch builds a new activity, so the search starts from the home screen again.
        MainActivity search = MainActivityTest.launch();
        waitFor(() -> search.findViewById(R.id.searchWrapper) != null);
        MainActivityTest.assertDrawn(search.findViewById(R.id.searchWrapper)); // the home search card
        search.findViewById(R.id.searchWrapper).performClick();
        waitFor(() -> search.findViewById(R.id.searchField) != null);
        MainActivityTest.assertDrawn(search.findViewById(R.id.searchField));
        ((EditText) search.findViewById(R.id.searchField)).setText("Mu");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> MainActivityTest.withText(search.findViewById(R.id.componentView), "Baeckerei Muster") != null);
        MainActivityTest.assertDrawn(MainActivityTest.withText(search.findViewById(R.id.componentView), "Baeckerei Muster"));
        // With text in the field, the erase icon and the floating button must be drawn.
        MainActivityTest.assertDrawn(search.findViewById(R.id.eraseIcon));
        MainActivityTest.assertDrawn(search.findViewById(R.id.fab));
        MainActivityTest.tap(search.findViewById(R.id.componentView), "Baeckerei Muster");
        // Opening the suggestion leads to that entry's detail, identified here by its description.
        waitFor(() -> detailShows(search, "Bread baked every morning."));
    }
}
