/*
 * Wires the navigation drawer's menu entries to screen changes and shows the signed-in user's
 * header. The constructor looks up each entry in the given view, applies the default typeface and
 * registers itself as click listener. It then fills the binding with user data. A click is routed
 * by view id to a handler, which asks `MainCoordinator` to open a screen and then closes the
 * drawer through `OnCloseNavigation`. `setActivePage` and `updateUserInfo` are called from outside
 * to keep the highlight and the user header current.
 */
package ch.local.android.navigation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ch.local.android.OnCloseNavigation;
import ch.local.android.PreferencesActivity;
import ch.local.android.R;
import ch.local.android.auth.AuthPreferences;
import ch.local.android.databinding.NavigationDrawerBinding;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.Utilities;

/**
 * Helper for managing the navigation elements in the navigation UI.
 */
public class NavigationDrawer implements View.OnClickListener {
    private static final String TAG = Utilities.getLogName(NavigationDrawer.class);
    /**
     * This request code is passed to `openLogin` so the login result can be told apart from other
     * results.
     */
    public static final int LOGIN_REQUEST_CODE = 3;
    /**
     * The NAVIGATE_* constants are the layout's view ids. `onClick` compares `view.getId()`
     * against them, so each must match an entry in the drawer layout.
     */
    public static final int NAVIGATE_HOME = R.id.navigateHome;
    public static final int NAVIGATE_WEATHER = R.id.navigateWeather;
    public static final int NAVIGATE_FAVORITES = R.id.navigateFavorites;
    public static final int NAVIGATE_RECENT_CALLS = R.id.navigateRecentCalls;
    public static final int NAVIGATE_ADVANCED_SEARCH = R.id.navigateAdvancedSearch;
    public static final int NAVIGATE_SETTINGS = R.id.navigateSettings;
    public static final int NAVIGATE_ACCOUNT = R.id.navigateAccount;
    public static final int NAVIGATE_INFO = R.id.navigateInfo;

    private final NavigationDrawerBinding binding;
    private final View navigationView;
    /**
     * These fields are assigned only when `navigationView` is non-null. `setActivePage`
     * dereferences them, so it needs a drawer built with a real view.
     */
    private View navigationHome;
    private View navigationWeather;
    private View navigationFavorites;
    private View navigationRecentCalls;
    private View navigationAdvancedSearch;
    private View navigationSettings;
    private View navigationAccount;
    private View navigationInfo;
    private final MainCoordinator coordinator;
    private final OnCloseNavigation closeNavigation;

    public NavigationDrawer(NavigationDrawerBinding navigationDrawerBinding, View navigationView, MainCoordinator coordinator, OnCloseNavigation closeNavigation) {
        this.binding = navigationDrawerBinding;
        this.navigationView = navigationView;
        this.coordinator = coordinator;
        this.closeNavigation = closeNavigation;
        // Entries are prepared before the header is filled, and both run at construction, so the
        // drawer is usable as soon as it exists.
        initializeNavigationItems();
        updateUserInfo(coordinator.getContext());
    }

    private void initializeNavigationItems() {
        // With a null view, no listeners are registered and every entry field stays null.
        if (this.navigationView != null) {
            navigationHome = prepareElement(navigationView, NAVIGATE_HOME);
            navigationWeather = prepareElement(navigationView, NAVIGATE_WEATHER);
            navigationFavorites = prepareElement(navigationView, NAVIGATE_FAVORITES);
            navigationRecentCalls = prepareElement(navigationView, NAVIGATE_RECENT_CALLS);
            navigationAdvancedSearch = prepareElement(navigationView, NAVIGATE_ADVANCED_SEARCH);
            navigationSettings = prepareElement(navigationView, NAVIGATE_SETTINGS);
            navigationAccount = prepareElement(navigationView, NAVIGATE_ACCOUNT);
            navigationInfo = prepareElement(navigationView, NAVIGATE_INFO);
            // Recent calls is made visible here, whatever visibility the layout gives it.
            this.navigationRecentCalls.setVisibility(View.VISIBLE);
        }
    }

    // Finds the element view by it's id and sets this class as the element's onClickListener.
    private TextView prepareElement(View navigationViews, int id) {
        TextView view = navigationViews.findViewById(id);
        // `applyDefaultTypeFace` returns the same view, so the listener is set on the styled
        // entry.
        Appearance.applyDefaultTypeFace(view).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Ids outside the eight constants fall through the switch and do nothing.
        switch (view.getId()) {
            case NAVIGATE_ACCOUNT:
                performAccountAction();
                break;
            case NAVIGATE_ADVANCED_SEARCH:
                navigateAdvancedSearch();
                break;
            case NAVIGATE_FAVORITES:
                navigateFavorites();
                break;
            case NAVIGATE_HOME:
                navigateHome();
                break;
            case NAVIGATE_INFO:
                navigateInfo();
                break;
            case NAVIGATE_RECENT_CALLS:
                navigateRecentCalls();
                break;
            case NAVIGATE_SETTINGS:
                navigateSettings();
                break;
            case NAVIGATE_WEATHER:
                navigateWeather();
                break;
        }
    }

    private void performAccountAction() {
        // The drawer closes first. The login state then decides the target: a signed-in user gets
        // the account screen and a tracking event, and anyone else gets the login screen.
        closeNavigation.closeNavigation();
        AuthPreferences authPreferences = AuthPreferences.getInstance(coordinator.getContext());
        if (authPreferences.isInitialized()) {
            coordinator.openUserAccount();
            LocalTracker.trackUserAccountClicked();
        } else {
            // Passes null as the first argument together with `LOGIN_REQUEST_CODE`.
            coordinator.openLogin(null, LOGIN_REQUEST_CODE);
        }
    }

    private void navigateInfo() {
        coordinator.openInfo(true);
        closeNavigation.closeNavigation();
    }

    private void navigateSettings() {
        // Settings opens as a separate activity through an Intent, not through the coordinator
        // like the other entries.
        Utilities.startIntent(new Intent(coordinator.getContext(), PreferencesActivity.class), coordinator.getContext());
        closeNavigation.closeNavigation();
    }

    private void navigateAdvancedSearch() {
        coordinator.openAdvancedSearch(true);
        closeNavigation.closeNavigation();
    }

    private void navigateWeather() {
        coordinator.openWeather(true);
        closeNavigation.closeNavigation();
    }

    private void navigateHome() {
        // Home returns through `backToMain(false)`, unlike the other entries, which pass true to
        // their coordinator call.
        coordinator.backToMain(false);
        closeNavigation.closeNavigation();
    }

    private void navigateFavorites() {
        coordinator.favorites(true, true);
        closeNavigation.closeNavigation();
    }

    private void navigateRecentCalls() {
        coordinator.openRecentCalls(true);
        closeNavigation.closeNavigation();
    }


    /**
     * Marks the currently used page as selected in the navigation.
     *
     * @param page The name of the currently used page.
     */
    public void setActivePage(String page) {
        // All entries except Account are cleared first, so at most one stays selected afterwards.
        // Account is never highlighted.
        navigationHome.setSelected(false);
        navigationWeather.setSelected(false);
        navigationFavorites.setSelected(false);
        navigationRecentCalls.setSelected(false);
        navigationAdvancedSearch.setSelected(false);
        navigationSettings.setSelected(false);
        navigationInfo.setSelected(false);

        // Matching is by exact string, and a null page throws here. Settings and Info have no
        // case, so any other name leaves every entry cleared and only logs an error. For example,
        // "WeatherFragment" selects only the weather entry.
        switch (page) {
            case "WeatherFragment":
                navigationWeather.setSelected(true);
                break;
            case "FavoritesFragment":
                navigationFavorites.setSelected(true);
                break;
            case "CallLogPickerFragment":
                navigationRecentCalls.setSelected(true);
                break;
            case "AdvancedSearchFormFragment":
                navigationAdvancedSearch.setSelected(true);
                break;
            case "SearchFormFragment":
                navigationHome.setSelected(true);
                break;
            default:
                Log.e(TAG, "Missing page activation for " + page);
        }
    }

    /**
     * Displays the current user's name and avatar and updates the authentication text. Should be called when the login state change.
     *
     * @param context A Context object used to access the shared preferences. The method will not retain this context
     */
    public void updateUserInfo(Context context) {
        // Preferences are read fresh on each call. The label becomes the account text when
        // `isInitialized()` is true and the login text otherwise, matching the branch in
        // `performAccountAction`.
        AuthPreferences preferences = AuthPreferences.getInstance(context);
        binding.setName(preferences.getUserName());
        binding.setAuthText(preferences.isInitialized() ? R.string.user_login_user_account : R.string.user_login_login);
        binding.setUserImage(preferences.getUserAvatarUrl());
    }
}
