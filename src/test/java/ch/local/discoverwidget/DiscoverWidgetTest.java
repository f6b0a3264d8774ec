/*
 * Places the two-entry discover widget with Robolectric's ShadowAppWidgetManager and checks the
 * titles it shows, using the stub backend. setUp clears the widget's shared preferences so no
 * stored state from earlier runs is reused, and tearDown turns the stub server's failure mode off
 * again. When location permission is granted and a last location is set, that location goes into
 * the request and decides which places are listed; when the backend fails, the widget shows no
 * items and makes its empty view visible.
 */
package ch.local.discoverwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class DiscoverWidgetTest {
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = MainActivityTest.standIn();
        // commit writes synchronously, so the clear is done before the widget reads the
        // preferences.
        context.getSharedPreferences("ch_local_discover_widget", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @After
    public void tearDown() {
        // Reset so the failure mode does not carry into the next test.
        server.setFailing(false);
    }

    private ViewGroup addWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // The test reads the returned view with no wait, so the provider's update for the new id
        // has already filled it.
        int id = widgets.createWidget(DiscoverWidgetProviderDefaultTwoEntries.class, R.layout.ch_local_discovery_widget);
        return (ViewGroup) widgets.getViewFor(id);
    }

    private static String titles(ViewGroup widget) {
        ViewGroup items = widget.findViewById(R.id.widgetItems);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Each title is followed by ";", so two items read "A;B;" and none gives an empty
            // string.
            shown.append(((TextView) items.getChildAt(i).findViewById(R.id.widgetItemTitle)).getText()).append(';');
        }
        return shown.toString();
    }

    @Test
    public void showsTheTwoPlacesNearestTheDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location geneva = new Location(LocationManager.GPS_PROVIDER);
        geneva.setLatitude(46.2);
        geneva.setLongitude(6.15);
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, geneva);

        ViewGroup widget = addWidget();
        assertEquals("Hôtel du Lac;Zytglogge;", titles(widget));
        // Only the latest request is checked; the location is sent as latlng with six decimals and
        // the comma encoded as %2C, so 46.2 appears as 46.200000.
        assertTrue(server.requests().get(server.requests().size() - 1).contains("latlng=46.200000%2C6.150000"));
    }

    @Test
    public void failingBackendLeavesTheWidgetEmpty() {
        // Set before the widget is added so its first load already fails.
        server.setFailing(true);
        ViewGroup widget = addWidget();
        assertEquals("", titles(widget));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widgetEmpty).getVisibility());
    }
}
