package ch.local.android;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;

import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search suggestions for the search box, queried as the search system does. */
@RunWith(RobolectricTestRunner.class)
public class AutoSuggestionsProviderTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    @After
    public void tearDown() {
        server.setFailing(false);
    }

    /** Text, intent data and flags of each row the search box gets for the typed text. */
    private static List<String> suggest(String typed) {
        Uri uri = Uri.parse("content://ch.local.android.AutoSuggestionsProvider/" + SearchManager.SUGGEST_URI_PATH_QUERY + "/" + typed + "?limit=50");
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) + "|"
                        + cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)) + "|"
                        + cursor.getInt(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_FLAGS)));
            }
        }
        return rows;
    }

    @Test
    public void aPrefixGetsTheBackendsSuggestionsThenTheTypedText() {
        // Entries open by their id; other suggestions and the typed text search for their text.
        assertEquals(List.of("Baeckerei Muster|e1|0", "Muster Anna|e2|0", "Mu|Mu|0"), suggest("Mu"));
        assertEquals(List.of("Restaurant|Restaurant|1", "Restaurant Beispiel|e3|0", "Res|Res|0"), suggest("Res"));
        // Without an answer the typed text is still offered.
        server.setFailing(true);
        assertEquals(List.of("Zü|Zü|0"), suggest("Zü"));
    }
}
