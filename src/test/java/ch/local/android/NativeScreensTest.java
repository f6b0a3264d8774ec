package ch.local.android;

import static ch.local.android.MainActivityTest.serverCards;
import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.util.Base64;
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
import ch.local.android.adapter.resultlist.ResultListTest;
import ch.local.stubserver.StubServer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Advanced search, weather and its widget, call-log lookup, in-app browser, server-driven pages. */
@RunWith(RobolectricTestRunner.class)
public class NativeScreensTest {
    /**
     * The shared stub server, set up by standIn before each test.
     */
    private StubServer server;
    private Context context;

    /** The host's call log, queried whole (no paging): the rows the test puts in, in the projection asked for. */
    public static class CallLogProvider extends RecentCallListActivityTest.CallLogProvider {
        /**
         * Static, so the provider instance the resolver creates sees the rows the test added.
         * Tests clear it before adding, otherwise rows from an earlier test would stay.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The order of the values in each stored row: id, type, date, number, name.
            List<String> columns = Arrays.asList("_id", "type", "date", "number", "name");
            for (Object[] call : rows) {
                Object[] row = new Object[projection.length];
                // Each projected column is copied from its position in the stored row. For
                // example, a projection of {"number", "date"} gives rows of {call[3], call[2]}.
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
        // currentLocation is static, so a value left by an earlier test would change the weather
        // URL and the near search in this one.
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
        // Unlike MainActivityTest.shownScreen, this doesn't run pending transactions; callers poll
        // through waitFor until the fragment arrives.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContentArea);
    }

    /** Opens a drawer entry as a tap does. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T open(MainActivity activity, int entry, Class<T> type) throws InterruptedException {
        activity.findViewById(entry).performClick();
        // Waits for the fragment's view as well, because callers read its widgets right away.
        waitFor(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        // The cast is backed by the isInstance check that waitFor just passed.
        return (T) screen(activity);
    }

    /** Every text the current screen shows, its lists laid out. */
    private static List<String> texts(MainActivity activity) {
        View root = screen(activity).getView();
        // Measures and lays out at 1080 by 4000 pixels, so list views have created their rows
        // before the texts are collected.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only the view's own visibility is checked: a visible text inside a hidden parent is
        // still collected, because recursion goes into every child.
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
            // A fresh holder is created and bound for each position rather than reading attached
            // children, so rows outside the laid-out area are checked too.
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
        assertEquals("What? Where? Near me", ((EditText) form.getView().findViewById(R.id.what)).getHint() + " "
                + ((EditText) form.getView().findViewById(R.id.where)).getHint() + " " + form.nearSearchSwitch.getText());
        // Each control must be hit-testable where it is drawn, not just present in the layout.
        for (int id : new int[] {R.id.what, R.id.where, R.id.nearSearchSwitch, R.id.search}) MainActivityTest.assertDrawn(form.getView().findViewById(id));
        ((EditText) form.getView().findViewById(R.id.what)).setText("Restaurant");
        ((EditText) form.getView().findViewById(R.id.where)).setText("Lausanne");
        form.getView().findViewById(R.id.search).performClick();
        // The Lausanne result must show and the Zürich one must not, so the search used the typed
        // place.
        waitFor(() -> resultsShow(activity, "Restaurant du Lac Exemple"));
        assertFalse(resultsShow(activity, "Restaurant Beispiel"));
    }

    @Test
    public void advancedSearchWithOnlyAPlaceListsThatPlacesEntries() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        AdvancedSearchFormFragment form = open(activity, R.id.navigateAdvancedSearch, AdvancedSearchFormFragment.class);
        ((EditText) form.getView().findViewById(R.id.where)).setText("Lugano");
        form.getView().findViewById(R.id.search).performClick();
        // With "what" left empty, only the entries listed for Lugano are expected, in this order.
        waitFor(() -> ResultListTest.names(activity).equals(List.of("Pizzeria Esempio", "Hotel Esempio")));
    }

    /** Google Play services' fused location provider, a host: it answers with the fix the test hands in. */
    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class FusedLocation {
        /**
         * Static, so the test can set it before launch; the proxies read it afresh on each call.
         */
        static Location fix;

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return answering(FusedLocationProviderClient.class);
        }

        @Implementation
        protected static SettingsClient getSettingsClient(Activity activity) {
            // Handing out the same kind of proxy means the settings check finishes with a task
            // holding null.
            return answering(SettingsClient.class); // location settings are adequate
        }

        private static <T> T answering(Class<T> type) {
            // A dynamic proxy for the requested interface. getLastLocation returns a finished task
            // holding the fix. requestLocationUpdates with a callback posts one result holding the
            // fix to that callback, on the looper passed as the third argument. Every other call
            // returns a finished task holding null.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
                if (method.getName().equals("getLastLocation")) return Tasks.forResult(fix);
                // Only a call whose second argument is a LocationCallback is answered with a
                // location; other overloads just get the empty task.
                if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
                    new android.os.Handler((Looper) args[2]).post(() -> ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Arrays.asList(fix))));
                }
                return Tasks.forResult(null);
            }));
        }
    }

    @Test
    @Config(shadows = FusedLocation.class, instrumentedPackages = "com.google.android.gms.location")
    public void advancedSearchNearTheLocationShowsItsAddressAndResults() throws Exception {
        // The permission is granted before launch, and with it the near switch is expected to
        // start checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FusedLocation.fix = at(47.37, 8.54);
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        AdvancedSearchFormFragment form = open(activity, R.id.navigateAdvancedSearch, AdvancedSearchFormFragment.class);
        assertTrue(form.nearSearchSwitch.isChecked());
        // The address shown comes from the stub maps API for the fix, in parentheses.
        waitFor(() -> "(Beispielgasse 3, 8001 Zürich)".contentEquals(form.infoLocation.getText()));
        ((EditText) form.getView().findViewById(R.id.what)).setText("Restaurant");
        form.getView().findViewById(R.id.search).performClick();
        waitFor(() -> resultsShow(activity, "Restaurant Beispiel"));
        assertFalse(resultsShow(activity, "Restaurant du Lac Exemple"));
    }

    @Test
    @Config(shadows = FusedLocation.class, instrumentedPackages = "com.google.android.gms.location")
    public void nearSearchSaysWhenTheLocationHasNoAddressOrLiesAbroad() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FusedLocation.fix = at(46.8, 9.8); // no entry within 5 km: the maps API finds no address
        AdvancedSearchFormFragment nowhere = open(launch(new Intent(Intent.ACTION_MAIN)), R.id.navigateAdvancedSearch, AdvancedSearchFormFragment.class);
        waitFor(() -> ("(" + context.getString(R.string.no_location) + ")").contentEquals(nowhere.infoLocation.getText()));

        // This fix lies outside Switzerland, so the info line is expected to show the abroad text
        // and not an address.
        FusedLocation.fix = at(48.58, 7.75);
        AdvancedSearchFormFragment abroad = open(launch(new Intent(Intent.ACTION_MAIN)), R.id.navigateAdvancedSearch, AdvancedSearchFormFragment.class);
        waitFor(() -> context.getString(R.string.outside_switzerland).contentEquals(abroad.infoLocation.getText()));
    }

    @Test
    public void weatherShowsThePageForTheLocation() throws Exception {
        MainActivity.currentLocation = at(46.95, 7.44);
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        MainActivity.currentLocation = at(46.95, 7.44); // the start's own location request may have replaced it
        WeatherFragment weather = open(activity, R.id.navigateWeather, WeatherFragment.class);
        // The weather page URL carries the location as latitude,longitude along with the language.
        assertEquals("https://weather.example/meteo/?disable-logo&lang=en&latlng=46.95,7.44", shadowOf(weather.webView).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "fr")
    public void weatherWithoutLocationShowsThePostcodeOfTheLanguage() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // Cleared after launch, because the start may have stored a location. Without one, the URL
        // falls back to a postcode that depends on the French locale set by the qualifier.
        MainActivity.currentLocation = null;
        WeatherFragment weather = open(activity, R.id.navigateWeather, WeatherFragment.class);
        assertEquals("https://weather.example/meteo/?postcode=1200", shadowOf(weather.webView).getLastLoadedUrl());
    }

    @Test
    public void weatherWidgetDrawsTheLocationTheHomeScreenWasGivenAndStaysBlankWithout() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Registers a widget instance of the weather provider, whose views are read back by id.
        int id = widgets.createWidget(WidgetWeatherProvider.class, R.layout.weather_widget);
        MainActivity first = launch(new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idle();
        // Before any home screen has had a location, the widget's image is empty.
        assertNull(((ImageView) widgets.getViewFor(id).findViewById(R.id.image_in_widget)).getDrawable());

        HomepageFragment2 home = (HomepageFragment2) first.getSupportFragmentManager().findFragmentByTag("homeFragment");
        home.onLocationUpdated(at(47.37, 8.54));
        launch(new Intent(Intent.ACTION_MAIN)); // the next home screen sends the widget its refresh
        waitFor(() -> ((ImageView) widgets.getViewFor(id).findViewById(R.id.image_in_widget)).getDrawable() instanceof BitmapDrawable);
        BitmapDrawable image = (BitmapDrawable) ((ImageView) widgets.getViewFor(id).findViewById(R.id.image_in_widget)).getDrawable();
        // The drawn weather image is 1000 pixels wide.
        assertEquals(1000, image.getBitmap().getWidth());
    }

    @Test
    public void callLogNumberOpensItsSearch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // Besides the runtime permission, the app's readCallAllowed preference is set to true.
        LocalApp.getSharedPreferences().edit().putBoolean("readCallAllowed", true).commit();
        // Puts CallLogProvider in place of the host's call log for queries under the call log
        // authority.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        CallLogProvider.rows.clear();
        // One incoming call from now, with an empty name, in the column order the provider
        // expects.
        CallLogProvider.rows.add(new Object[] {"1", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), "0910000104", ""});
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        CallLogPickerFragment calls = open(activity, R.id.navigateRecentCalls, CallLogPickerFragment.class);
        ListView list = calls.getView().findViewById(R.id.call_list);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("0910000104", ((TextView) row.findViewById(R.id.callNumber)).getText().toString());
        MainActivityTest.assertDrawn(row);
        // A click on row position 0 with id 1, as the list would report a tap.
        list.performItemClick(row, 0, 1);
        // The tapped number leads to a search whose result is the entry with that number.
        waitFor(() -> resultsShow(activity, "Pizzeria Esempio"));
    }

    @Test
    public void browserOpensTheInfoPageAndHandsAForeignSchemeOn() throws Exception {
        MainActivity main = launch(new Intent(Intent.ACTION_MAIN));
        main.findViewById(R.id.navigateInfo).performClick();

        // The Info entry starts the browser activity rather than swapping a fragment. Robolectric
        // only records the start, so the test builds the activity from the recorded intent.
        Intent info = shadowOf(main).getNextStartedActivity();
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, info).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the fragment builds its web view after a delay
        WebView page = ((WebViewFragment) browser.getSupportFragmentManager().findFragmentByTag("WVA_TAG")).webView;
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://apps.phonebook.example/android/en/index.html?"));

        // A true return means the web view does not load the tel: link itself; it is handed on as
        // an ACTION_VIEW intent.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+41445550123"));
        Intent handedOn = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals("tel:+41445550123", handedOn.getDataString());
    }

    /** The in-app browser on a page, its web view built. */
    private WebViewFragment browse(String url) {
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, new Intent(context, WebViewActivity.class).setData(Uri.parse(url))).setup().get();
        // Gives the fragment's delayed web view setup time to run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return (WebViewFragment) browser.getSupportFragmentManager().findFragmentByTag("WVA_TAG");
    }

    @Test
    public void browserAndWeatherLoadErrorsShowTheErrorPageWithTitleAndText() throws Exception {
        WebView browser = browse("https://apps.phonebook.example/android/en/index.html").webView;
        WebView weather = open(launch(new Intent(Intent.ACTION_MAIN)), R.id.navigateWeather, WeatherFragment.class).webView;
        for (WebView page : Arrays.asList(browser, weather)) {
            // A name-resolution failure (code -2) delivered straight to each page's client.
            shadowOf(page).getWebViewClient().onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", "https://weather.example/");
            assertEquals("file:///android_asset/webview_load_error.html", shadowOf(page).getLastLoadedUrl());
            // The error page's title and text are expected in the user agent string, joined by a
            // bar.
            assertEquals("Connection error|Please check your internet connection and try again.", page.getSettings().getUserAgentString());
        }
    }

    @Test
    public void photoLinkHandsTheImagePickedInTheGalleryToThePage() throws Exception {
        // The picked image is a 1000 by 600 JPEG written to the cache directory.
        File picked = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        WebViewFragment page = browse("https://apps.phonebook.example/android/en/photo.html");
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "localch://photo"));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // the photo album
        // The system grants the user's yes only to a permission the package declares for this SDK (35).
        ShadowActivity.PermissionsRequest asked = shadowOf(page.getActivity()).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        assertTrue(Arrays.asList(context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permission result is delivered by hand, matching the grant just made on the shadow
        // application.
        page.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult gallery = shadowOf(page.getActivity()).getNextStartedActivityForResult();
        // The started intent is a chooser wrapping the GET_CONTENT request, so the action is read
        // from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Answers the gallery request with the picked file's URI as if the user had chosen it.
        shadowOf(page.getActivity()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String prefix = "javascript:updateImage('data:image/jpeg;base64,";
        waitFor(() -> String.valueOf(shadowOf(page.webView).getLastLoadedUrl()).startsWith(prefix));
        String url = shadowOf(page.webView).getLastLoadedUrl();
        // Cuts the javascript prefix and the closing "');" to leave the base64 JPEG; 1000 pixels
        // halved gives the 500 checked below.
        byte[] jpeg = Base64.decode(url.substring(prefix.length(), url.length() - "');".length()), Base64.DEFAULT);
        assertEquals(500, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth()); // sampled down by two
    }

    @Test
    public void refreshModelsLinkConfirmsAndReturnsToTheApp() throws Exception {
        WebViewFragment page = browse("https://apps.phonebook.example/android/en/offer.html");
        // The link is taken over by the app and answered with a confirmation dialog.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "localch://refreshmodels"));
        android.app.AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.special_offer_created), shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming starts MainActivity from the browser's activity.
        assertEquals(MainActivity.class.getName(), shadowOf(page.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offersLinkShowsTheOfferedEntry() throws Exception {
        MainActivity offers = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("localch://bartender/offers")));
        // The offers path shows a bartender screen with a single offer card whose texts name the
        // entry and the offer.
        waitFor(() -> screen(offers) instanceof BartenderFragment && serverCards(offers).equals(Arrays.asList("offer-e6")));
        assertTrue(texts(offers).containsAll(Arrays.asList("Hotel Esempio", "Two nights for one")));
    }

    @Test
    public void bartenderPathsShowTheirOwnComponentsAndAppendAddsToThePage() throws Exception {
        MainActivity tips = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("localch://bartender/tips")));
        waitFor(() -> screen(tips) instanceof BartenderFragment && serverCards(tips).equals(Arrays.asList("tip-of-the-day")));
        assertTrue(texts(tips).contains("Tip of the day"));
        // The toolbar title follows the bartender path that was opened.
        assertEquals("Tips", ((androidx.appcompat.widget.Toolbar) screen(tips).getView().findViewById(R.id.toolbar)).getTitle().toString());

        MainActivity deals = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("localch://bartender/deals")));
        waitFor(() -> screen(deals) instanceof BartenderFragment && serverCards(deals).equals(Arrays.asList("lunch-deals", "more-deals")));
        View more = null;
        waitFor(() -> MainActivityTest.withText(screen(deals).getView(), "More deals") != null);
        // Climbs from the label to its first ancestor with a click listener, the view that a tap
        // on the text would trigger.
        for (View v = MainActivityTest.withText(screen(deals).getView(), "More deals"); v != null && more == null; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) more = v;
        }
        MainActivityTest.assertDrawn(more);
        more.performClick();
        // The appended card is added after the existing two on the same screen, without navigating
        // away.
        waitFor(() -> serverCards(deals).equals(Arrays.asList("lunch-deals", "more-deals", "late-deals")));
        assertTrue(screen(deals) instanceof BartenderFragment);
    }

    @Test
    public void nearSearchRefusedLocationGivesBackTheTypedPlace() throws Exception {
        AdvancedSearchFormFragment form = open(launch(new Intent(Intent.ACTION_MAIN)), R.id.navigateAdvancedSearch, AdvancedSearchFormFragment.class);
        EditText where = form.getView().findViewById(R.id.where);
        where.setText("Lausanne");
        // Without a granted permission, switching near search on asks for location.
        form.nearSearchSwitch.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(form.getActivity()).getLastRequestedPermission();
        // Denies every permission in the request, however many it holds.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        form.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.nearSearchSwitch.isChecked());
        // The refusal turns the switch back off and leaves the typed place in the field.
        assertEquals("Lausanne", where.getText().toString());
    }
}
