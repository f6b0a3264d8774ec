/*
 * Builds the detail screen's free-table card for entry e3 by hand and checks that picking a guest
 * count reloads its slots. The entry is loaded through ExtApiLoader from the stub backend, turned
 * into a presenter for its "freetablesearch" item, inflated by ComponentDetailFactory and added to
 * the activity's content so it is laid out. openSlots reads the card's RecyclerView adapter data
 * and keeps the labels of active slots. Choosing 8 guests must change the open slots and send a
 * request with seats=8, and tapping an open slot must start WebViewActivity on a booking link that
 * carries that count.
 */
package ch.local.android.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ch.local.android.MainActivityTest.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.ComponentDetailConverter;
import ch.local.android.ComponentDetailFactory;
import ch.local.android.MainActionHandler;
import ch.local.android.MainActivity;
import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.ui.presenter.ResultListActionPresenter;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.ComponentViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Book a table: the detail's free-table card lists the slots for the chosen guests. */
@RunWith(RobolectricTestRunner.class)
public class FreeTableSearchFilterComponentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    /**
     * Each adapter item is a ResultListActionPresenter; inactive slots are shown but skipped here,
     * so the list holds only bookable labels, in adapter order.
     */
    private static List<String> openSlots(RecyclerView slots) {
        List<String> open = new ArrayList<>();
        for (Object slot : ((BeholderAdapter<?>) slots.getAdapter()).getData()) {
            ResultListActionPresenter action = (ResultListActionPresenter) slot;
            if (action.isActive()) open.add(action.getLabel());
        }
        return open;
    }

    @Test
    public void eachGuestCountGetsItsOwnSlots() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        AtomicReference<DetailEntryPresenter> entry = new AtomicReference<>();
        // The entry arrives through the main-thread callback; the error callback does nothing, so
        // a failed load shows up as the wait below not ending.
        ExtApiLoader.getInstance().queryDetails(ExtApiBuilder.create(), "e3").getOnMain((e, source) -> entry.set(e), e -> { });
        waitFor(() -> entry.get() != null);

        // The card the detail screen shows for the entry's "freetablesearch" item.
        ComponentDetailConverter converter = new ComponentDetailConverter(activity, entry.get(), ExtApiBuilder.create(), null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ComponentViewHolder card = new ComponentDetailFactory(new ArrayList<>())
                .create(converter.createPresenterForName("freetablesearch").get(0), content, new MainActionHandler(activity, ExtApiBuilder.create(), null));
        // Added to the content view so the card is measured and drawn, which assertDrawn needs
        // later.
        content.addView(card.itemView);
        RecyclerView slots = card.itemView.findViewById(R.id.actionsArea);
        // Slots come from the card's own request, so wait until the adapter exists and shows at
        // least one open slot; these are the slots for the initial guest count.
        waitFor(() -> slots.getAdapter() != null && !openSlots(slots).isEmpty());
        List<String> forTwo = openSlots(slots);

        Spinner persons = card.itemView.findViewById(R.id.persons);
        // The listener is called directly with position 7 as both position and id, as a selection
        // in the spinner would.
        persons.getOnItemSelectedListener().onItemSelected(persons, null, 7, 7); // the user picks 8 guests
        // Both must hold: the open slots differ from the first list and a request with seats=8 has
        // gone out.
        waitFor(() -> !openSlots(slots).equals(forTwo) && server.requests().stream().anyMatch(r -> r.contains("seats=8")));
        assertNotEquals(forTwo.size(), openSlots(slots).size());
        // Non-digits are stripped from the item's label so only its number is compared, whatever
        // text surrounds it.
        assertEquals("8", persons.getAdapter().getItem(7).toString().replaceAll("[^0-9]", ""));

        // Label of the second adapter item, taken whether that slot is open or not.
        String second = ((ResultListActionPresenter) ((BeholderAdapter<?>) slots.getAdapter()).getData().get(1)).getLabel();
        MainActivityTest.waitFor(() -> MainActivityTest.withText(slots, second) != null);
        MainActivityTest.assertDrawn(MainActivityTest.withText(slots, second)); // slots stand side by side, open or not
        MainActivityTest.tap(slots, openSlots(slots).get(0)); // a tapped slot opens its booking page
        Intent booking = shadowOf(activity).getNextStartedActivity();
        assertEquals(ch.local.android.WebViewActivity.class.getName(), booking.getComponent().getClassName());
        // The booking link must name the entry, carry a date and end with seats=8, the chosen
        // count.
        assertTrue(booking.getDataString(), booking.getDataString().matches(".*/booking/e3\\?date=.*&seats=8"));
    }
}
