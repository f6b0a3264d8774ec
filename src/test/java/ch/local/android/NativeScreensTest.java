package ch.local.android;

import static ch.local.android.MainActivityTest.serverCards;
import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.activities.RecentCallListActivityTest;
import ch.local.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Advanced search, weather and its widget, call-log lookup, in-app browser, server-driven pages (native J8, J9, J18, J11, J16, J20). */
@RunWith(RobolectricTestRunner.class)
public class NativeScreensTest {
    private StubServer server;
    private Context context;

    /** The host's call log, queried whole (no paging): the rows the test puts in, in the projection asked for. */
    public static class CallLogProvider extends RecentCallListActivityTest.CallLogProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> columns = Arrays.asList("_id", "type", "date", "number", "name");
            for (Object[] call : rows) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) row[i] = call[columns.indexOf(projection[i])];
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = MainActivityTest.standIn();
        MainActivity.currentLocation = null;
    }

    @After
    public void tearDown() {
        MainActivity.currentLocation = null;
    }

    private static Location at(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContentArea);
    }

    /** Opens a drawer entry as a tap does. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T open(MainActivity activity, int entry, Class<T> type) throws InterruptedException {
        activity.findViewById(entry).performClick();
        waitFor(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return (T) screen(activity);
    }

    /** Every text the current screen shows, its lists laid out. */
    private static List<String> texts(MainActivity activity) {
        View root = screen(activity).getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** True when the result list shows a row with the title (each row bound as the list binds it). */
    private static boolean resultsShow(MainActivity activity, String title) {
        if (!(screen(activity) instanceof ResultListFragment) || screen(activity).getView() == null) return false;
        RecyclerView list = screen(activity).getView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            collect(row.itemView, rows);
        }
        return rows.contains(title);
    }

    @Test
    public void advancedSearchForATypedPlaceShowsItsResults() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        AdvancedSearchFormFragment form = open(activity, R.id.navigateAdvancedSearch, AdvancedSearchFormFragment.class);
        assertFalse(form.nearSearchSwitch.isChecked()); // no location permission
        ((EditText) form.getView().findViewById(R.id.what)).setText("Restaurant");
        ((EditText) form.getView().findViewById(R.id.where)).setText("Lausanne");
        form.getView().findViewById(R.id.search).performClick();
        waitFor(() -> resultsShow(activity, "Restaurant du Lac Exemple"));
        assertFalse(resultsShow(activity, "Restaurant Beispiel"));
    }

    @Test
    public void weatherShowsThePageForTheLocation() throws Exception {
        MainActivity.currentLocation = at(46.95, 7.44);
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        MainActivity.currentLocation = at(46.95, 7.44); // the start's own location request may have replaced it
        WeatherFragment weather = open(activity, R.id.navigateWeather, WeatherFragment.class);
        assertEquals("https://weather.example/meteo/?disable-logo&lang=en&latlng=46.95,7.44", shadowOf(weather.webView).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "fr")
    public void weatherWithoutLocationShowsThePostcodeOfTheLanguage() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        MainActivity.currentLocation = null;
        WeatherFragment weather = open(activity, R.id.navigateWeather, WeatherFragment.class);
        assertEquals("https://weather.example/meteo/?postcode=1200", shadowOf(weather.webView).getLastLoadedUrl());
    }

    @Test
    public void weatherWidgetDrawsTheLocationTheHomeScreenWasGivenAndStaysBlankWithout() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(WidgetWeatherProvider.class, R.layout.weather_widget);
        MainActivity first = launch(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> true);
        assertNull(((ImageView) widgets.getViewFor(id).findViewById(R.id.image_in_widget)).getDrawable());

        HomepageFragment2 home = (HomepageFragment2) first.getSupportFragmentManager().findFragmentByTag("homeFragment");
        home.onLocationUpdated(at(47.37, 8.54));
        launch(new Intent(Intent.ACTION_MAIN)); // the next home screen sends the widget its refresh
        waitFor(() -> ((ImageView) widgets.getViewFor(id).findViewById(R.id.image_in_widget)).getDrawable() instanceof BitmapDrawable);
        BitmapDrawable image = (BitmapDrawable) ((ImageView) widgets.getViewFor(id).findViewById(R.id.image_in_widget)).getDrawable();
        assertEquals(1000, image.getBitmap().getWidth());
    }

    @Test
    public void callLogNumberOpensItsSearch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        LocalApp.getSharedPreferences().edit().putBoolean("readCallAllowed", true).commit();
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        CallLogProvider.rows.clear();
        CallLogProvider.rows.add(new Object[] {"1", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), "0910000104", ""});
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        CallLogPickerFragment calls = open(activity, R.id.navigateRecentCalls, CallLogPickerFragment.class);
        ListView list = calls.getView().findViewById(R.id.call_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("0910000104", ((TextView) row.findViewById(R.id.callNumber)).getText().toString());
        list.performItemClick(row, 0, 1);
        waitFor(() -> resultsShow(activity, "Pizzeria Esempio"));
    }

    @Test
    public void browserOpensTheInfoPageAndHandsAForeignSchemeOn() throws Exception {
        MainActivity main = launch(new Intent(Intent.ACTION_MAIN));
        main.findViewById(R.id.navigateInfo).performClick();

        Intent info = shadowOf(main).getNextStartedActivity();
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, info).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the fragment builds its web view after a delay
        WebView page = ((WebViewFragment) browser.getSupportFragmentManager().findFragmentByTag("WVA_TAG")).webView;
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://apps.phonebook.example/android/en/index.html?"));

        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+41445550123"));
        Intent handedOn = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals("tel:+41445550123", handedOn.getDataString());
    }

    @Test
    public void bartenderPathsShowTheirOwnComponentsAndAppendAddsToThePage() throws Exception {
        MainActivity tips = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("localch://bartender/tips")));
        waitFor(() -> screen(tips) instanceof BartenderFragment && serverCards(tips).equals(Arrays.asList("tip-of-the-day")));
        assertTrue(texts(tips).contains("Tip of the day"));

        MainActivity deals = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("localch://bartender/deals")));
        waitFor(() -> screen(deals) instanceof BartenderFragment && serverCards(deals).equals(Arrays.asList("lunch-deals", "more-deals")));
        View more = null;
        texts(deals);
        for (View v = findText(screen(deals).getView(), "More deals"); v != null && more == null; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) more = v;
        }
        more.performClick();
        waitFor(() -> serverCards(deals).equals(Arrays.asList("lunch-deals", "more-deals", "late-deals")));
        assertTrue(screen(deals) instanceof BartenderFragment);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
