/*
 * Drives searches in MainActivity through deep links and checks the result list, paging, filters
 * and the restaurant booking filter against the StubServer from MainActivityTest.standIn. open
 * launches the activity for a link; rows, names and bookingFilterRow read the ResultListAdapter
 * behind the RecyclerView. The tests poll with MainActivityTest.waitFor because results arrive
 * asynchronously, and they check requests through the server's recorded request strings. names
 * keeps only entry rows, so list comparisons ignore the count and filter rows.
 */
package ch.local.android.adapter.resultlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.MainActivity;
import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.android.ResultListFragment;
import ch.local.android.databinding.ResultListRowInfomationalBookingFilterItemBinding;
import ch.local.android.model.resultlist.filters.Filtering;
import ch.local.android.ui.filters.FiltersFragment;
import ch.local.android.ui.presenter.ResultListEntryPresenter;
import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter;
import ch.local.android.ui.presenter.ResultListSearchInformationPresenter;
import ch.local.android.viewmodel.MainViewModel;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching and the result list with the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ResultListTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    static MainActivity open(String link) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The link's page can replace the home screen after setup; until then the home's list is the one found.
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag("homeFragment") != null
                && activity.getSupportFragmentManager().findFragmentByTag("homeFragment").getView() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    /** Waits for the result list of the screen to hold more than min rows. */
    static ResultListAdapter rows(MainActivity activity, int min) throws InterruptedException {
        // Found by id anywhere in the activity, which is why open first waits for the home
        // screen's list to go.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The count must be strictly above min, so rows(activity, 0) waits for at least one row of
        // any kind.
        MainActivityTest.waitFor(() -> list.getAdapter() instanceof ResultListAdapter && list.getAdapter().getItemCount() > min);
        return (ResultListAdapter) list.getAdapter();
    }

    /** The names of the entries the result list shows, in order. */
    public static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Gives an empty list rather than throwing, so a waitFor on names keeps polling until the
        // list exists.
        if (list == null || !(list.getAdapter() instanceof ResultListAdapter)) return names;
        ResultListAdapter adapter = (ResultListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only entry rows count; the search information and filter rows are skipped.
            if (adapter.getItem(i) instanceof ResultListEntryPresenter) {
                names.add(((ResultListEntryPresenter) adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    @Test
    public void twoSearchesShowTheirOwnHits() throws Exception {
        MainActivity first = open("localch://tel/search?q=Lugano");
        MainActivityTest.waitFor(() -> names(first).equals(List.of("Pizzeria Esempio", "Hotel Esempio")));
        MainActivityTest.waitFor(() -> MainActivityTest.withText(first.findViewById(R.id.recyclerView), "Hotel Esempio") != null);
        MainActivityTest.assertDrawn(MainActivityTest.withText(first.findViewById(R.id.recyclerView), "Hotel Esempio"));
        MainActivity second = open("localch://tel/search?what=Restaurant");
        MainActivityTest.waitFor(() -> names(second).equals(List.of("Restaurant Beispiel", "Pizzeria Esempio", "Restaurant du Lac Exemple")));
    }

    @Test
    public void scrollingLoadsPageTwoAndAFilterNarrowsTheList() throws Exception {
        MainActivity activity = open("localch://tel/search?what=Kiosk");
        // The adapter count also includes non-entry rows, so "more than 12" is not the same as 12
        // entries.
        ResultListAdapter adapter = rows(activity, 12);

        ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the last row makes the list ask for the next page, which is seen as a
        // request with start=1.
        MainActivityTest.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("what=Kiosk") && r.contains("start=1")));
        // Counts entries alone, so this waits for page two to bring the entry total to 12.
        MainActivityTest.waitFor(() -> names(activity).size() == 12);

        // What the filter screen's apply button hands on: the list's filtering with a town chosen.
        Filtering filtering = adapter.getFiltering();
        // Ticks the value with id "Goldach" in the first filter; get() throws
        // NoSuchElementException if that value is absent.
        filtering.getFilters().get(0).getValues().stream().filter(v -> v.getId().equals("Goldach")).findFirst().get().setActive(true);
        // The provider is scoped to the activity, so this is the same MainViewModel the screen
        // observes, and the list reloads with the filtering.
        new ViewModelProvider(activity).get(MainViewModel.class).applyFilters(filtering);
        MainActivityTest.waitFor(() -> names(activity).equals(List.of("Kiosk Goldach 10", "Kiosk Goldach 11", "Kiosk Goldach 12")));
    }

    @Test
    public void theFilterRowOpensTheFilterScreenWithItsTitleAndSearchButton() throws Exception {
        MainActivity activity = open("localch://tel/search?what=Kiosk");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MainActivityTest.waitFor(() -> MainActivityTest.withText(list, "Filters") != null);
        MainActivityTest.assertDrawn(MainActivityTest.withText(list, "Filters"));
        MainActivityTest.tap(list, "Filters");
        MainActivityTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.mainContentArea) instanceof FiltersFragment);
        android.view.View screen = activity.getSupportFragmentManager().findFragmentById(R.id.mainContentArea).getView();
        assertEquals("Filters", activity.getSupportActionBar().getTitle());
        // The title must sit directly inside the filter screen's toolbar, not elsewhere on the
        // screen.
        assertEquals(screen.findViewById(R.id.toolbar), MainActivityTest.withText(screen, "Filters").getParent());
        MainActivityTest.waitFor(() -> MainActivityTest.withText(screen, "Show 12 results") != null);
        MainActivityTest.waitFor(() -> MainActivityTest.withText(screen, "Goldach") != null);
        MainActivityTest.assertDrawn(MainActivityTest.withText(screen, "Filters"));
        MainActivityTest.assertDrawn(MainActivityTest.withText(screen, "Show 12 results"));
        // A ticked town asks for the count alone (limit=0), and the button shows it.
        MainActivityTest.assertDrawn(MainActivityTest.withText(screen, "Goldach"));
        // Ticking the town changes the button text from 12 to 3 once the count comes back.
        MainActivityTest.tap(screen, "Goldach");
        MainActivityTest.waitFor(() -> MainActivityTest.withText(screen, "Show 3 results") != null);
        MainActivityTest.tap(screen, "Show 3 results");
        MainActivityTest.waitFor(() -> names(activity).equals(List.of("Kiosk Goldach 10", "Kiosk Goldach 11", "Kiosk Goldach 12")));
    }

    @Test
    public void aSearchWithoutHitsShowsNoRowButItsZeroCount() throws Exception {
        MainActivity activity = open("localch://tel/search?q=Zzyzx");
        ResultListAdapter adapter = rows(activity, 0);
        // The only row is the search information row, with no entries and no filter row.
        assertEquals(1, adapter.getItemCount());
        assertEquals("0 results", ((ResultListSearchInformationPresenter) adapter.getItem(0)).getTitle().toString());
    }

    @Test
    public void aRestaurantListOffersTheBookingFilterWhoseSearchAsksForFreeTables() throws Exception {
        MainActivity activity = open("localch://tel/search?what=Restaurant");
        ResultListRowInfomationalBookingFilterItemBinding row = bookingFilterRow(activity);
        row.what.setText("Restaurant");
        // Spinner position 3 leads to bookings.seats=4 and getSelectedPersons() == 4, so each
        // position stands for one person more than its index.
        row.persons.setSelection(3);
        // The search button is an included layout, so the click goes to its root view.
        row.searchButton.getRoot().performClick();

        // The ampersands on both sides require what=Restaurant as a whole parameter in the middle
        // of the query, not a prefix of a longer value.
        MainActivityTest.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("bookings.seats=4") && r.contains("&what=Restaurant&")));
        // The reloaded list must again open with the booking row, and that row must keep the 4
        // persons chosen.
        MainActivityTest.waitFor(() -> rows(activity).getItem(0) instanceof ResultListInformationalBookingFilterPresenter
                && ((ResultListInformationalBookingFilterPresenter) rows(activity).getItem(0)).getSelectedPersons() == 4);
    }

    private static ResultListAdapter rows(MainActivity activity) {
        // Reads the adapter without waiting, so callers use it inside waitFor conditions.
        return (ResultListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Waits for the booking filter row at the top of a restaurant list and gives its binding. */
    private static ResultListRowInfomationalBookingFilterItemBinding bookingFilterRow(MainActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MainActivityTest.waitFor(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(0) != null
                && rows(activity).getItem(0) instanceof ResultListInformationalBookingFilterPresenter);
        // The row at position 0 was bound through data binding, so its binding can be fetched from
        // the view.
        return DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0));
    }

    @Test
    public void theBookingFiltersWhatFieldSuggestsACategory() throws Exception {
        MainActivity activity = open("localch://tel/search?what=Restaurant");
        ResultListRowInfomationalBookingFilterItemBinding row = bookingFilterRow(activity);
        row.what.setText("Pizz");
        // Typing "Pizz" must give exactly one suggestion, "Pizzeria".
        MainActivityTest.waitFor(() -> row.what.getAdapter().getCount() == 1 && "Pizzeria".equals(row.what.getAdapter().getItem(0)));
    }
}
