/*
 * Runs the app's main screen, routing each launch or new intent to a navigation call on the shared
 * MainCoordinator. onCreate inflates the drawer layout, hands the loading screen and navigation
 * drawer to the coordinator, and starts the background sync workers. Incoming intents pass through
 * handleInput, whose last step is the IntentMatcher callbacks in handleSearch. The static
 * currentLocation is filled from the last known location and later location updates. On a fresh
 * start the first intent waits for the location task. A receiver registered from onStart to onStop
 * refreshes user info and clears cached data.
 */
package ch.local.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.appindexing.CategorySyncWorker;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.callidentifier.CallerIdsSyncWorker;
import ch.local.android.databinding.MainActivityBinding;
import ch.local.android.location.LocationHelper;
import ch.local.android.navigation.NavigationDrawer;
import ch.local.android.repository.MainRepository;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.utilities.AdditionalSearchData;
import ch.local.android.utilities.AppSpeedMeasure;
import ch.local.android.utilities.ConfirmServiceUtilities;
import ch.local.android.utilities.LocalBarTracker;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.TimeMeasure;
import ch.local.android.utilities.TrackingIdentifier;
import ch.local.android.utilities.UriUtil;
import ch.local.android.utilities.UserAccountHelper;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.PhoneBookEntryBundle;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

/**
 * The listener interfaces let location helpers, fragments, the drawer and bartender views call
 * back into this activity.
 */
public class MainActivity extends BaseActivity implements LocationHelper.OnLocationHelperListener, LocalBaseFragment.FragmentActiveListener,
        OnCloseNavigation, BartenderFragment.Navigate {
    public static final int PICK_CONTACT_REQUEST = 1234;
    static {
        // Runs once when the class loads, before any instance inflates a layout, so AppCompat can
        // load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private final static String TAG = Utilities.getLogName(MainActivity.class);
    private LocationHelper locationHelper;
    /**
     * Static, so it outlives one activity instance. A recreated or relaunched activity that
     * already has a location skips waiting for the location task.
     */
    public static Location currentLocation;

    /**
     * Refreshes the drawer's user info and clears cached data when the user info changes.
     */
    private class UserInfoChanged extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            navigationDrawer.updateUserInfo(context);
            // Cached repository data is dropped on every user-info change, so later reads load it
            // again for the new user state.
            MainRepository.getInstance(context).clearAllCachedData();
            // The flag defaults to false, so ordinary user-info changes only refresh. When it is
            // set, an indefinite snackbar appears whose action opens login and then dismisses the
            // snackbar.
            if (intent.getBooleanExtra("lougout_unauth_user", false)) {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.logout_unauthorized_user, Snackbar.LENGTH_INDEFINITE);
                snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.text_color_link));
                snackbar.setAction(R.string.logout_unauth_user_action, view -> {
                    MainCoordinator.get(MainActivity.this).openLogin(null, -1);
                    snackbar.dismiss();
                });
                snackbar.show();
            }
        }

        public void register(final Context context) {
            // Registers only with the local broadcast manager, so only in-app broadcasts of
            // USER_INFO_CHANGED_ACTION arrive. Each register must be paired with unregister.
            LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(LocalIntents.USER_INFO_CHANGED_ACTION));
        }

        public void unregister(final Context context) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }
    }

    private MainActivityBinding binding;
    /**
     * Widget searches only OR true into this flag, so once set it stays true for the life of the
     * activity.
     */
    private boolean startWithSearchFocused = false;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Stays null unless assigned. checkLaunchedFromWidget and onDestroy both check for null before
     * using it.
     */
    private EditText dummyEditText;
    ViewGroup contentArea;
    private DrawerLayout drawerLayout;
    private SearchView searchView;
    private NavigationDrawer navigationDrawer;
    /**
     * One instance per activity, so onStop unregisters the same receiver that onStart registered.
     */
    private UserInfoChanged userInfoChanged = new UserInfoChanged();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate, so the window and all views inflated
        // afterwards use it.
        setTheme(R.style.LocalchThemeLight_TranslucentStatus);

        super.onCreate(savedInstanceState);
        // Records the launch URI for tracking. onNewIntent replaces it later.
        LocalBarTracker.startupUri = getIntent().getData();

        // A null savedInstanceState means a fresh start, not a recreation. The push worker start
        // and app-start tracking run only then, so a rotation does not repeat them.
        if (savedInstanceState == null)
            PushNotificationWorker.start(null);

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        contentArea = binding.mainContentArea;
        drawerLayout = binding.drawerLayout;


        // The loading screen goes to the coordinator before any navigation, so later open or back
        // calls can show or hide it.
        MainCoordinator.get(this).setLoadingScreen(binding.loading);

        navigationDrawer = new NavigationDrawer(binding.drawerInclude, binding.drawerInclude.navigationView, MainCoordinator.get(this), this);

        if (savedInstanceState == null)
            LocalTracker.appStart(getAppInfo());

        CategorySyncWorker.start();
        CallerIdsSyncWorker.start();

        // Every back-stack change refreshes the tracking identifier, so tracking follows the
        // fragment now on top.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> TrackingIdentifier.getInstance().update());

        locationHelper = new LocationHelper(this);

/****************************** Location  *******************************************/
        final Intent intent = getIntent();
        // The task may be null, which the check below handles.
        Task<Location> location = locationHelper.getLastKnownLocation();
        // On a fresh start without a known location, handle the intent once the last location is available
        boolean performSynchCall = currentLocation == null && location != null && savedInstanceState == null;
        // Example: on a first launch with no stored location, performSynchCall is true. backToMain
        // runs at once, and handleInput runs later inside the listener. If a location already
        // exists, or the task is null, handleInput runs directly below.
        if (performSynchCall) {
            location.addOnCompleteListener(task -> {
                // A failed task or a null result leaves currentLocation as it was. The intent is
                // still handled, so it is never dropped.
                if (task.isSuccessful() && task.getResult() != null) currentLocation = task.getResult();
                handleInput(intent);
            });
        }

        if (savedInstanceState == null) {
            // The main screen is laid down first, so any screen opened by the intent sits on top
            // of it. On recreation this step is skipped.
            MainCoordinator.get(this).backToMain(false);

            if (!performSynchCall) handleInput(intent);
        }
/****************************** Location end  *******************************************/

        Log.d("time", TimeMeasure.getString());
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and refreshing at once catches user-info changes that happened while
        // the activity was stopped.
        userInfoChanged.register(this);
        navigationDrawer.updateUserInfo(this);
        // Runs after the receiver is registered, so a user-info broadcast sent during this check
        // reaches it.
        UserAccountHelper.logoutUserIfUnauthorized(getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends the app-start measurement once the activity is resumed.
        AppSpeedMeasure.stop(AppSpeedMeasure.KPI.AppStart);

    }

    @Override
    protected void onStop() {
        super.onStop();
        userInfoChanged.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LocalBarTracker.startupUri = intent.getData();
        // The referrer is updated only when the intent carries extras. Otherwise the earlier
        // referrer stays.
        if (intent.getExtras() != null) {
            LocalBarTracker.referrerUri = (Uri) intent.getExtras().get(Intent.EXTRA_REFERRER);
        }
        // Unlike the first launch, a new intent is handled at once with whatever location is
        // already stored.
        handleInput(intent);
    }

    /**
     * Tries the handlers in a fixed order and stops at the first that consumes the intent. A link
     * on one fixed host is consumed without navigating. The entry-and-offer action opens a detail.
     * Other data URIs go to UriUtil. Widget extras reset the main screen or replay a search.
     * Anything left goes to handleSearch. Example: a data URI that UriUtil cannot navigate falls
     * through to the extras checks and then to handleSearch.
     */
    private boolean handleInput(Intent intent) {
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        Uri data = intent.getData();

        if (data != null && "shortlink.example".equals(data.getHost())) return true;

        if ("SEARCH_ENTRY_AND_OFFER".equals((intent.getAction()))) {
            PhoneBookEntryBundle phoneBookEntryBundle = new PhoneBookEntryBundle(intent.getExtras());
            MainCoordinator.get(this).openDetail(phoneBookEntryBundle);
            return true;
        } else if (data != null && actOnIntentData(data))
            return true;
        else if (extras != null) {
            // A widget launch returns to the main screen, starting a new search only when
            // "newsearch" is "1", and hides the loading screen directly.
            if ("widget".equals(extras.getString("source"))) {
                MainCoordinator.get(this).backToMain("1".equals(extras.getString("newsearch")));
                binding.loading.setVisibility(View.GONE);

                return true;
            } else if (action != null && action.startsWith("wdgid")) {
                MainCoordinator.get(this).openRawSearch(extras.getParcelable(LocalIntents.EXTRA_CRITERIA),
                        extras.getParcelable(LocalIntents.EXTRA_ADDITIONAL_SEARCH_DATA), false);
                return true;
            }
        }
        if (handleSearch(intent)) return true;

        return false;
    }

    private boolean actOnIntentData(Uri uri) {
        // True only when UriUtil navigated somewhere. False lets handleInput go on to the later
        // handlers.
        return UriUtil.navigateOnUri(MainCoordinator.get(this), uri);
    }

    /**
     * On each back-stack change, logs every back-stack entry and then every non-null fragment
     * under the "FM" tag.
     */
    private void setupFragmentDebugOutput() {
        getSupportFragmentManager().addOnBackStackChangedListener(
                () -> {
                    Log.d("FM", "--- start ---");
                    int i = 0;
                    for (i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                        Log.d("FM", getSupportFragmentManager().getBackStackEntryAt(i).toString());
                    }

                    Log.d("FM", "--- fragments ---");
                    if (getSupportFragmentManager().getFragments() == null) {
                        Log.d("FM", "none");
                    } else if (getSupportFragmentManager().getFragments() != null) {
                        for (Fragment f : getSupportFragmentManager().getFragments()) {
                            if (f != null) {
                                Log.d("FM", f.toString());
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // The coordinator handles back first. Only when it reports nothing to go back to does the
        // default behaviour run.
        if (!MainCoordinator.get(this).back()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached from the views held in fields, and the references dropped, before
        // the activity is destroyed.
        if (dummyEditText != null) {
            dummyEditText.setOnClickListener(null);
            dummyEditText = null;
        }
        if (searchView != null) {
            searchView.setOnCloseListener(null);
            searchView.setOnSearchClickListener(null);
            searchView.setOnSuggestionListener(null);
            searchView.setOnQueryTextListener(null);
            searchView.setOnQueryTextFocusChangeListener(null);
            searchView = null;
        }
        super.onDestroy();
        // Runs after super.onDestroy. It tears down the location helper, resets the account helper
        // and releases this activity's coordinator.
        locationHelper.destroy();
        UserAccountHelper.reset();
        MainCoordinator.get(this).release();
    }

    boolean handleSearch(Intent intent) {
        // IntentMatcher decides which callback fits the intent, and handle returns that callback's
        // result. True means the intent was consumed.
        return new IntentMatcher(new IntentMatcher.IntentHandler() {

            @Override
            public boolean onSearch(Intent intent, String query, boolean internalSearch) {
                // An empty query with a data URI is tracked as a URL and returns false. An empty
                // query without data falls through to return true, although nothing is opened.
                if (TextUtils.isEmpty(query)) {
                    if (intent.getData() != null) {
                        LocalTracker.mainActivityHandleUrl(intent.getData().toString());
                        return false;
                    }
                } else {
                    // The query is encoded with Utilities.URLEncode and appended as the q
                    // parameter. The URI is then parsed into criteria the same way onUriSearch
                    // parses its URI.
                    Uri url = Uri.parse("localch://tel/search?q=" + Utilities.URLEncode(query));
                    LocalTracker.mainActivitySearch(query);
                    onResultListSearch(ExtApiBuilder.from(url), internalSearch);
                }
                return true;
            }

            @Override
            public boolean onOfferSearch(Intent intent) {
                return UriUtil.navigateOnUri(MainCoordinator.get(MainActivity.this), intent.getData());
            }

            @Override
            public boolean onSearchFromWidget(Intent intent) {
                boolean newSearch = "widget".equals(intent.getStringExtra("source"));
                // The OR keeps an earlier true value even when a later intent is not from a
                // widget.
                startWithSearchFocused = startWithSearchFocused | newSearch;
                return newSearch;
            }

            @Override
            public boolean onUriSearch(Intent intent, Uri uri) {
                LocalTracker.mainActivitySearch(uri.toString());
                // The search is internal only when the "internal" parameter is exactly "true".
                onResultListSearch(ExtApiBuilder.from(uri), "true".equals(uri.getQueryParameter("internal")));
                return true;
            }

            @Override
            public boolean onBartenderSearch(Intent intent, Uri uri) {
                String cacheName = uri.getQueryParameter("cache_name");
                onBartendingSearch(uri.getPath() + "?" + (uri.getQuery() != null ? uri.getQuery() : ""), "true".equals(uri.getQueryParameter("internal")), cacheName);
                return true;
            }

            @Override
            public boolean onAuthentication(Intent intent, String customerId) {
                Utilities.saveCustomerId(customerId);
                return true;
            }

            @Override
            public boolean onAppSpecific(Intent intent, Uri uri) {
                // Only prompt=call_lookup is handled here. The result comes from the confirmation
                // helper, and every other URI returns false.
                if (uri != null && "call_lookup".equals(uri.getQueryParameter("prompt"))) {
                    LocalTracker.trackPromptEnableIncomingCallLookup();
                    return ConfirmServiceUtilities.confirmDetectService(MainActivity.this, true);
                }
                return false;
            }

            @Override
            public boolean onReview(Intent intent, Uri uri) {
                // The entry id is the URI's last path segment. Details load asynchronously, and
                // the rate dialog opens on the main thread. Failures show the error message as a
                // long toast. The method returns false before loading finishes.
                ExtApiLoader.getInstance().queryDetails(ExtApiBuilder.create(), uri.getLastPathSegment()).
                        getOnMain(
                                (presenter, source) -> {
                                    DetailEntryPresenter entry = (DetailEntryPresenter) presenter;
                                    MainCoordinator.get(MainActivity.this).openRateDialog(entry.getEntryId(), entry.getTitle(),
                                            true, entry.getFeedbackDimensions(), null, null, true);
                                },
                                error -> Toast.makeText(MainActivity.this, error.getLocalizedMessage(), Toast.LENGTH_LONG).show());
                return false;
            }
        }).handle(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public void prepareToolbar(Toolbar toolbar) {
        // drawerToggle stays null until this runs, so setDrawerIndicatorEnabled must not be called
        // before a toolbar is prepared.
        drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.open,
                R.string.closed
        );

        drawerLayout.setDrawerListener(drawerToggle);

        // Sets the indicator to match the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        drawerToggle.setDrawerIndicatorEnabled(enabled);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);

        // Null until prepareToolbar has run, hence the check.
        if (drawerToggle != null) drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            // Forwarding the new configuration keeps the toggle's indicator matching the drawer
            // after the change.
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    private void checkLaunchedFromWidget(Intent intent) {
        String startWithFocus = intent.getStringExtra("newsearch");
        if (startWithFocus != null && "1".equals(startWithFocus) && dummyEditText != null) {
            // After 500 ms, a touch down and then a touch up at (0, 0) are sent to dummyEditText,
            // so it reacts as if tapped. The handler is bound to the calling thread's looper.
            new Handler().postDelayed(() -> {
                dummyEditText.dispatchTouchEvent(
                        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_DOWN, 0, 0, 0));
                dummyEditText.dispatchTouchEvent(
                        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_UP, 0, 0, 0));
            }, 500);
        }
    }

    private String getAppInfo() {
        // Applies device-specific configuration as a side effect, before the info string is built.
        Utilities.configureDeviceSpecificFeatures(getWindowManager());
        // A fixed prefix followed by model, manufacturer and OS release, separated by underscores.
        String info = "9.5.6; " + android.os.Build.MODEL + "_" + android.os.Build.MANUFACTURER + "_" + Build.VERSION.RELEASE;
        return "" + info;
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Each update overwrites the shared static, so every reader sees the newest location.
        currentLocation = location;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The location helper sees results first, so its request codes are never handled by the
        // branches below.
        if (locationHelper.onActivityResult(requestCode, resultCode, data)) return;

        if (requestCode == 2) {
            // The stored flag reflects whether the permission is held now, whatever resultCode
            // came back.
            SharedPreferences.Editor editor = LocalApp.getSharedPreferences().edit();
            editor.putBoolean("pref_mute_telemarketing", ConfirmServiceUtilities.hasDNDPermission(this));
            editor.apply();
        } else if (requestCode == NavigationDrawer.LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            // After a successful login, a local broadcast tells in-app listeners that the login
            // status changed.
            LocalBroadcastManager.getInstance(getApplicationContext()).
                    sendBroadcast(new Intent(LocalIntents.LOGIN_STATUS_CHANGED_ACTION));
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] receivedGrantResults) {

        // RuntimePermissionUtil gets the result first. super is called only when it reports the
        // result as unhandled.
        if (!RuntimePermissionUtil.handleOnRequestPermissionResult(requestCode, permissions, receivedGrantResults))
            super.onRequestPermissionsResult(requestCode, permissions, receivedGrantResults);
    }

    private void hideDrawer() {
        // Looks the drawer up by id rather than using the field, and closes only the start-side
        // drawer.
        View drawerLayout = findViewById(R.id.drawerLayout);
        if (drawerLayout != null && drawerLayout instanceof DrawerLayout) {
            DrawerLayout layout = (DrawerLayout) drawerLayout;
            layout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onFragmentActivated(String pageName) {
        // The check is needed because navigationDrawer is only assigned partway through onCreate.
        if (navigationDrawer != null)
            navigationDrawer.setActivePage(pageName);
    }

    public void onResultListSearch(ExtApiBuilder criteria, boolean internalSearch) {
        // The additional search data is derived from the same criteria.
        MainCoordinator.get(this).openRawSearch(criteria, AdditionalSearchData.from(criteria), internalSearch);
    }

    public void onBartendingSearch(String url, boolean internalSearch, String cacheName) {
        MainCoordinator.get(this).openBartenderSearch(url, null, internalSearch, cacheName);
    }

    public void toggleNavigation() {
        // Opens the start drawer if it is closed and closes it if it is open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void closeNavigation() {
        hideDrawer();
    }

    @Override
    public void onNavigate(String url) {
        onBartendingSearch(url.replace("localch://bartender", ""), true, "");
    }
}
