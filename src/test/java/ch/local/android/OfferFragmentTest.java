package ch.local.android;

import static ch.local.android.MainActivityTest.waitFor;
import static ch.local.android.PhoneBookDetailFragmentTest.open;
import static ch.local.android.PhoneBookDetailFragmentTest.texts;
import static org.junit.Assert.assertEquals;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import ch.local.android.backend.ClientFactory;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A special offer (native J6) opened from its link, with the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OfferFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
        ClientFactory.userId = "device-1";
    }

    @After
    public void tearDown() {
        server.details().reset();
        ClientFactory.userId = null;
    }

    @Test
    public void offerLinkOpensTheOfferWithItsActionsAndCountsTheView() throws Exception {
        MainActivity activity = open("https://www.listings.example/offer/e1/o1").get();
        waitFor(() -> texts(activity.findViewById(android.R.id.content)).contains("Two croissants for one"));
        waitFor(() -> server.details().offerViews().equals(List.of("o1")));

        Menu menu = activity.<Toolbar>findViewById(R.id.toolbar).getMenu();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) items.add(String.valueOf(menu.getItem(i).getTitle()));
        assertEquals(List.of("Share", "Favorites"), items); // no archiving for a user who does not manage the entry

    }
}
