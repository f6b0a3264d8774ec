/*
 * Robolectric tests that open an offer link in MainActivity against the StubServer from
 * MainActivityTest.standIn. The first test checks the offer text, the call button and the toolbar
 * menu, and that the server recorded one view of offer o1. The second test saves a customer id so
 * the menu gains an archive item, confirms the dialog, then reopens the link and checks the offer
 * is gone once the entry's details are fetched again. setUp sets ClientFactory.userId; tearDown
 * resets the server's detail state, the user id and the saved customer id so no test sees
 * another's state.
 */
package ch.local.android;

import static ch.local.android.MainActivityTest.waitFor;
import static ch.local.android.PhoneBookDetailFragmentTest.open;
import static ch.local.android.PhoneBookDetailFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import ch.local.android.backend.ClientFactory;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.utilities.Utilities;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A special offer opened from its link, with the stand-in backend. */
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
        Utilities.saveCustomerId(null);
    }

    @Test
    public void offerLinkOpensTheOfferWithItsActionsAndCountsTheView() throws Exception {
        MainActivity activity = open("https://www.listings.example/offer/e1/o1").get();
        waitFor(() -> texts(activity.findViewById(android.R.id.content)).contains("Two croissants for one"));
        // The view list must equal exactly ["o1"], so a view counted twice or a view of another
        // offer keeps this wait from finishing.
        waitFor(() -> server.details().offerViews().equals(List.of("o1")));
        // Runs the main looper's pending tasks so layout and the toolbar menu are done before the
        // drawn checks.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.assertDrawn(MainActivityTest.withText(activity.findViewById(R.id.offerDetailScrollView), "Two croissants for one"));
        MainActivityTest.assertDrawn(activity.findViewById(R.id.fab_content_area).findViewById(R.id.fab)); // the entry's call button

        MainActivityTest.assertDrawn(activity.findViewById(R.id.toolbar));
        Menu menu = activity.<Toolbar>findViewById(R.id.toolbar).getMenu();
        List<String> items = new ArrayList<>();
        // Titles are collected in menu order, so the assertion below also checks order and that no
        // other item is present.
        for (int i = 0; i < menu.size(); i++) items.add(String.valueOf(menu.getItem(i).getTitle()));
        assertEquals(List.of("Share", "Favorites"), items); // no archiving for a user who does not manage the entry

    }

    @Test
    public void ownerArchivesTheOfferAndItIsGone() throws Exception {
        Utilities.saveCustomerId("c-muster"); // a customer who manages e1
        MainActivity activity = open("https://www.listings.example/offer/e1/o1").get();
        Menu menu = activity.<Toolbar>findViewById(R.id.toolbar).getMenu();
        // The menu fills in after the entry loads, and the archive item comes first only once the
        // saved customer is known to manage the entry, so the test waits for it.
        waitFor(() -> menu.size() > 0 && "Archive offer".contentEquals(menu.getItem(0).getTitle()));
        ((MenuBuilder) menu).performItemAction(menu.getItem(0), 0);
        // The archive item asks for confirmation; the positive button carries the archive out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !(MainActivityTest.shownScreen(activity) instanceof OfferFragment)); // back from the archived offer

        // The cached answer is kept by reference; the wait below ends when the cache holds a
        // different object, which shows the entry was fetched again.
        Object before = ExtApiLoader.getInstance().queryDetailsFromCache("e1");
        MainActivity again = open("https://www.listings.example/offer/e1/o1").get();
        waitFor(() -> ExtApiLoader.getInstance().queryDetailsFromCache("e1") != before); // the entry's answer is in
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(again.findViewById(android.R.id.content)).contains("Two croissants for one"));
    }
}
