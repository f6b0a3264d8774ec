/*
 * Checks the dynamic launcher shortcuts the app publishes through ShortcutManager, against the
 * stub backend and as the device user set in setUp and cleared in tearDown. Each shortcut's intent
 * is started in a new MainActivity, and the stub server's request log, read past a count taken
 * beforehand, must show the search it should run. A deep-link search adds a last_search shortcut
 * that repeats it, and a locale-change broadcast republishes the shortcuts with a newer timestamp
 * extra.
 */
package ch.local.android.shortcuts;

import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;

import ch.local.android.MainActivity;
import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.android.ResultListFragment;
import ch.local.android.adapter.resultlist.ResultListTest;
import ch.local.android.backend.ClientFactory;
import ch.local.stubserver.StubServer;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launcher shortcuts: favorites, book a table and the last search, refreshed on a locale change. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsHelperTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
        ClientFactory.userId = "device-1"; // favorites are the device user's
    }

    @After
    public void tearDown() {
        // Cleared because the user id is static and would otherwise carry into other tests.
        ClientFactory.userId = null;
    }

    private static List<ShortcutInfo> published() {
        return RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts();
    }

    private static ShortcutInfo shortcut(String id) {
        // Gives null when no published shortcut has the id, which the waits below rely on.
        return published().stream().filter(s -> s.getId().equals(id)).findFirst().orElse(null);
    }

    /** Starts the intent as the launcher does and waits for the result list. */
    private static MainActivity open(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The result list fragment replaces the main content only once the intent's search has
        // been handled, so this waits rather than checking at once.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.mainContentArea) instanceof ResultListFragment);
        return activity;
    }

    @Test
    public void theAppPublishesItsShortcutsAndEachOpensItsSearch() throws Exception {
        // Only these two exist at start; last_search appears after a search has run.
        assertEquals(Set.of("favorites", "book_a_table"), published().stream().map(ShortcutInfo::getId).collect(Collectors.toSet()));
        // Requests logged before this index are skipped, so requests made before the shortcuts
        // were opened cannot satisfy the checks.
        int before = server.requests().size();
        open(shortcut("favorites").getIntent());
        assertTrue(server.requests().stream().skip(before).anyMatch(r -> r.contains("cat=favorites") && r.contains("user=device-1")));
        open(shortcut("book_a_table").getIntent());
        // book_a_table searches entries in the localina category.
        assertTrue(server.requests().stream().skip(before).anyMatch(r -> r.contains("/entries.json") && r.contains("cat=localina")));
        // Another search becomes the last-search shortcut, which runs it again.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("localch://tel/search?q=Lugano")));
        waitFor(() -> shortcut("last_search") != null);
        MainActivity again = open(shortcut("last_search").getIntent());
        // The repeated search must show the stub's results again, in this order.
        waitFor(() -> ResultListTest.names(again).equals(List.of("Pizzeria Esempio", "Hotel Esempio")));
    }

    @Test
    public void aLocaleChangeRebuildsTheShortcuts() throws Exception {
        String stamp = "ch.android.local.shortcuts.EXTRA_LAST_REFRESH"; // when a shortcut was last built
        // Timestamp of the favorites shortcut before the broadcast.
        long published = shortcut("favorites").getExtras().getLong(stamp);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Both shortcuts must carry a later stamp, so a rebuild that left either untouched never
        // ends the wait; last_search is not published in this test, hence the size of two.
        waitFor(() -> published().size() == 2 && published().stream().allMatch(s -> s.getExtras().getLong(stamp) > published));
    }
}
