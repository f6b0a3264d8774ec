/*
 * Checks that the search widget provider answers the widget update broadcast and that each
 * clickable view in its drawn layout launches MainActivity on the right screen. Robolectric's
 * ShadowAppWidgetManager creates and renders the widget. tap clicks one view, takes the intent
 * that click started and builds MainActivity from it. The test then reads the shown fragment or
 * the requests recorded by the StubServer from MainActivityTest.standIn. The button checks only
 * ask that some recorded request matches, not the latest one.
 */
package ch.local.android;

import static ch.local.android.MainActivityTest.shownScreen;
import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import ch.local.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen search widget: its search box and category buttons open MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WidgetSearchProviderTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server's recorded requests are what the category button checks search through.
        server = MainActivityTest.standIn();
    }

    /** Taps the widget's view and opens the activity its pending intent starts. */
    private static MainActivity tap(View widget, int id) {
        Application app = RuntimeEnvironment.getApplication();
        widget.findViewById(id).performClick();
        // getNextStartedActivity takes the next queued intent started through the application, so
        // each tap must start exactly the activity it is checked for; if the click started
        // nothing, the component check below fails.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen chosen from the intent is attached
        // before shownScreen reads it.
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    @Test
    public void theHostDrawsTheWidgetAndEachButtonOpensItsSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        // The provider has to be declared as a receiver for APPWIDGET_UPDATE in this package;
        // otherwise the launcher host would never ask it to draw.
        assertTrue(app.getPackageManager().queryBroadcastReceivers(update, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(WidgetSearchProvider.class.getName())));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget makes the provider build its views with the widget_search layout;
        // getViewFor inflates them into a real View, so performClick fires the pending intents the
        // provider set.
        View widget = widgets.getViewFor(widgets.createWidget(WidgetSearchProvider.class, R.layout.widget_search));

        // The search box and the logo open the home screen.
        assertTrue(shownScreen(tap(widget, R.id.q)) instanceof HomepageFragment2);
        assertTrue(shownScreen(tap(widget, R.id.local_logo)) instanceof HomepageFragment2);
        // Each category button runs its search.
        Object[][] buttons = {{R.id.ba_atm, "cat=openplaces:XlWsji6EzxrUXCvjUiyyRg"}, {R.id.ba_restaurant, "u37d17CNjz9p2KDXMaPrLw"},
                {R.id.ba_bar, "cat=Fu5k8YNCLneifryr5G4SaQ"}, {R.id.ba, "type=bus"}, {R.id.ba_shopping, "YtneDkhOnpKxD8924FicXA"},
                {R.id.ba_pharmacy, "cat=WpFBVQazQ5j_Gt0U7dkrsQ"}, {R.id.ba_taxi, "cat=3ErfQ3N5Hlup6FLerMQUXg"}};
        // Each pair holds a view id and a text that some /entries.json request must contain; the
        // Object[][] form means both are cast back in the loop.
        for (Object[] button : buttons) {
            MainActivity activity = tap(widget, (Integer) button[0]);
            // The search runs asynchronously, so the result list is awaited before the recorded
            // requests are searched.
            waitFor(() -> shownScreen(activity) instanceof ResultListFragment);
            assertTrue(server.requests().stream().anyMatch(r -> r.contains("/entries.json") && r.contains((String) button[1])));
        }
    }
}
