/*
 * Robolectric tests of the browse screens against the stub server from MainActivityTest.standIn.
 * Helpers read the titles of the RecyclerView's bound rows, tap a row by its title and poll with
 * waitFor until the expected level or result list appears. Result names are read through the
 * adapter's non-public getItem by reflection. The stub's request log shows which category and
 * location a search carried.
 */
package ch.local.android;

import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.adapter.BrowseAccessAdapter;
import ch.local.android.location.LCHLocationService;
import ch.local.android.adapter.resultlist.ResultListAdapter;
import ch.local.android.ui.presenter.ResultListEntryPresenter;
import ch.local.stubserver.StubServer;
import com.google.android.gms.location.LocationResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browse access: the category tree and the searches its elements start. */
@RunWith(RobolectricTestRunner.class)
public class BrowseAccessTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    /** The titles of the browse level on screen (none before it is loaded). */
    private static List<String> titles(Activity activity) {
        RecyclerView list = list(activity);
        List<String> titles = new ArrayList<>();
        // Returns an empty list until the adapter is a BrowseAccessAdapter, so the waits keep
        // polling while the level loads.
        if (!(list.getAdapter() instanceof BrowseAccessAdapter)) return titles;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i); // null until the list has drawn it
            // An undrawn row adds null, which also keeps an equality wait false until every row is
            // bound.
            titles.add(row == null ? null : ((TextView) row.itemView).getText().toString());
        }
        return titles;
    }

    private static void shows(Activity activity, List<String> titles) throws InterruptedException {
        // Waits until the titles match exactly and in order.
        waitFor(() -> titles(activity).equals(titles));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static void tap(Activity activity, String title) throws InterruptedException {
        // Undrawn rows appear as null, so contains(title) only holds once that row's holder
        // exists; the lookup below therefore finds it.
        waitFor(() -> titles(activity).contains(title));
        View row = list(activity).findViewHolderForAdapterPosition(titles(activity).indexOf(title)).itemView;
        MainActivityTest.assertDrawn(row);
        row.performClick();
    }

    /** The names of the entries the result list on screen holds (its rows are read as its views are bound). */
    private static List<String> names(Activity activity) throws ReflectiveOperationException {
        List<String> names = new ArrayList<>();
        // Returns an empty list while the adapter is not a ResultListAdapter.
        if (!(list(activity).getAdapter() instanceof ResultListAdapter)) return names;
        ResultListAdapter adapter = (ResultListAdapter) list(activity).getAdapter();
        // getDeclaredMethod finds getItem on ResultListAdapter itself, and setAccessible lets the
        // test call it.
        Method getItem = ResultListAdapter.class.getDeclaredMethod("getItem", int.class);
        getItem.setAccessible(true);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object row = getItem.invoke(adapter, i);
            // Only entry presenters are collected; other row kinds in the adapter are skipped.
            if (row instanceof ResultListEntryPresenter) names.add(((ResultListEntryPresenter) row).getName());
        }
        return names;
    }

    @Test
    public void categoriesOpenTheirLevelAndAnElementSearchesItsCategory() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(BrowseAccessActivity.class).setup().get();
        shows(activity, List.of("Food and drink", "Health", "Hotels"));

        tap(activity, "Food and drink");
        // Descending into a category sets the action bar title to its name.
        waitFor(() -> "Food and drink".equals(String.valueOf(activity.getSupportActionBar().getTitle())));
        shows(activity, List.of("Restaurants", "Pizzerias", "Bakeries"));

        tap(activity, "Restaurants");
        // The wait is for more than three rows although three names are expected: rows that are
        // not entries count here but not in names().
        waitFor(() -> list(activity).getAdapter() instanceof ResultListAdapter && list(activity).getAdapter().getItemCount() > 3);
        assertEquals(List.of("Restaurant Beispiel", "Pizzeria Esempio", "Restaurant du Lac Exemple"), names(activity));
        // The request log shows the search asked the stub for the restaurant category.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("cat=restaurant")));
    }

    @Test
    public void widgetScreenDialsAFixedNumberAndBackLeavesToTheMainScreen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(WidgetBrowseAccessActivity.class).setup().get();
        tap(activity, "Health");
        // Here the element dials a number instead of starting a search.
        tap(activity, "Ambulance 144");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:144", dial.getDataString());

        activity.onBackPressed(); // pops the level
        // Going back one level starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shows(activity, List.of("Food and drink", "Health", "Hotels"));
        activity.onBackPressed(); // leaves the screen opened from outside the app
        assertTrue(activity.isFinishing());
        // Leaving a screen opened from outside the app starts the main activity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFixTheLocationServiceReceivesNarrowsTheSearchToAroundIt() throws Exception {
        // Location permission is granted before launch, so the activity starts the location
        // service.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppCompatActivity activity = Robolectric.buildActivity(BrowseAccessActivity.class).setup().get();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LCHLocationService.class.getName(), request.getComponent().getClassName());

        // what the fused location provider sends the service's PendingIntent: a fix in Lugano
        Location lugano = new Location("fused");
        lugano.setLatitude(46.004);
        lugano.setLongitude(8.951);
        lugano.setAccuracy(20f);
        Intent update = new Intent(RuntimeEnvironment.getApplication(), LCHLocationService.class).setAction("LOCATION_UPDATED")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(List.of(lugano)));
        // Builds the service with the update intent and calls its start command directly, as the
        // platform would on delivery.
        Robolectric.buildService(LCHLocationService.class, update).create().startCommand(0, 1);

        tap(activity, "Food and drink");
        tap(activity, "Restaurants");
        // the search goes around the fix: one restaurant within reach
        waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("cat=restaurant") && r.contains("near=8.951,46.004")));
        // More than one row is awaited while only one entry name is expected, because the list
        // also holds rows that are not entries.
        waitFor(() -> list(activity).getAdapter() instanceof ResultListAdapter && list(activity).getAdapter().getItemCount() > 1);
        assertEquals(List.of("Pizzeria Esempio"), names(activity));
    }
}
