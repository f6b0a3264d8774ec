package ch.local.android.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ch.local.android.MainActivityTest.waitFor;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.MainActivity;
import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.android.ui.presenter.ResultListActionPresenter;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.BeholderAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Book a table (native J12): the detail's free-table card lists the slots for the chosen guests. */
@RunWith(RobolectricTestRunner.class)
public class FreeTableSearchFilterComponentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    private static List<String> openSlots(RecyclerView slots) {
        List<String> open = new ArrayList<>();
        for (Object slot : ((BeholderAdapter<?>) slots.getAdapter()).getData()) {
            ResultListActionPresenter action = (ResultListActionPresenter) slot;
            if (action.isActive()) open.add(action.getLabel());
        }
        return open;
    }

    private static RecyclerView slots(MainActivity activity) {
        return activity.findViewById(R.id.actionsArea);
    }

    @Test
    public void eachGuestCountGetsItsOwnSlots() throws Exception {
        // The restaurant's detail shows the card for its "freetablesearch" item (looked up anew: the detail may redraw it).
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.listings.example/entry/e3"))).setup().get();
        waitFor(() -> slots(activity) != null && slots(activity).getAdapter() != null && !openSlots(slots(activity)).isEmpty());
        List<String> forTwo = openSlots(slots(activity));

        Spinner persons = activity.findViewById(R.id.persons);
        persons.getOnItemSelectedListener().onItemSelected(persons, null, 7, 7); // the user picks 8 guests
        waitFor(() -> !openSlots(slots(activity)).equals(forTwo) && server.requests().stream().anyMatch(r -> r.contains("seats=8")));
        assertNotEquals(forTwo.size(), openSlots(slots(activity)).size());
        assertEquals("8", persons.getAdapter().getItem(7).toString().replaceAll("[^0-9]", ""));

        String slot = openSlots(slots(activity)).get(0);
        for (int p = 0; p < slots(activity).getAdapter().getItemCount() && MainActivityTest.withText(slots(activity), slot) == null; p++) {
            slots(activity).scrollToPosition(p); // scrolled to as a user does
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        MainActivityTest.tap(slots(activity), slot); // a tapped slot opens its booking page
        Intent booking = shadowOf(activity).getNextStartedActivity();
        assertEquals(ch.local.android.WebViewActivity.class.getName(), booking.getComponent().getClassName());
        assertTrue(booking.getDataString(), booking.getDataString().matches(".*/booking/e3\\?date=.*&seats=8"));
    }
}
