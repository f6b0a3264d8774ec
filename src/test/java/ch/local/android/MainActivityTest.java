package ch.local.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import ch.local.android.auth.LoginOptionActivity;
import ch.local.android.ui.presenter.ActionablePresenter;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import nu.annat.beholder.BeholderAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The native app's home screen (native J1) with the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = standIn();
    }

    /** Test WorkManager, and the native backend pointed at the shared stand-in. */
    public static StubServer standIn() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        StubServer server = StubServer.shared();
        // What the Android runtime sets, and the backend client sends as User-Agent.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        LocalApp.getSharedPreferences().edit().putString("extapi_host", server.baseUrl()).commit();
        return server;
    }

    @After
    public void tearDown() {
        server.setFailing(false);
        server.loadPages("bartender.json");
    }

    /** Idles the main thread until the condition holds (answers come from the server's thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** The server cards' identifiers on the home list, local question cards left out. */
    static List<String> serverCards(MainActivity activity) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        if (list == null || !(list.getAdapter() instanceof BeholderAdapter)) return ids;
        for (Object card : ((BeholderAdapter<?>) list.getAdapter()).getData()) {
            if (card instanceof ActionablePresenter && ((ActionablePresenter<?, ?>) card).getIdentifier() != null) {
                ids.add(((ActionablePresenter<?, ?>) card).getIdentifier());
            }
        }
        return ids;
    }

    @Test
    public void homeShowsTheCardsOfWhicheverHomePageTheBackendServes() throws Exception {
        MainActivity first = launch();
        List<String> summer = Arrays.asList("greeting", "nearby", "offers-link");
        waitFor(() -> serverCards(first).equals(summer));
        RecyclerView list = first.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount()); // and the local location question on top

        server.loadPages("bartender-winter.json");
        MainActivity second = launch();
        waitFor(() -> serverCards(second).equals(Arrays.asList("snow-report", "ski-rental")));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/de/v2/bartender/home") || r.matches("/\\w\\w/v2/bartender/home.*")));
    }

    @Test
    public void cityHeaderShowsTheCityAndWeatherOfTheLocation() throws Exception {
        MainActivity activity = launch();
        Location zurich = new Location("fused");
        zurich.setLatitude(47.37);
        zurich.setLongitude(8.54);
        HomepageFragment2 home = (HomepageFragment2) activity.getSupportFragmentManager().findFragmentByTag("homeFragment");
        home.onLocationUpdated(zurich);
        TextView label = activity.findViewById(R.id.label);
        waitFor(() -> "Zürich".contentEquals(label.getText()));
        assertEquals("13°", ((TextView) activity.findViewById(R.id.weatherTemperature)).getText().toString());
    }
}
