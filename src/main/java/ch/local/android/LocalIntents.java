/*
 * Builds the app's action and extra names by appending .action. or .extra. and a short name to one
 * shared base, and creates IntentFilters for the broadcast actions. Senders and receivers that use
 * these share the same strings.
 */
package ch.local.android;

import android.content.IntentFilter;
import android.location.LocationManager;

public class LocalIntents {
    private static final String BASE = "ch.local.android";

    /**
     * BASE is a compile-time constant, so it is already set when these static initialisers call
     * the builders.
     */
    public static final String SEARCH_ACTION = createAction("search");
    public static final String EXTRA_CRITERIA = createExtra("criteria");
    public static final String EXTRA_ADDITIONAL_SEARCH_DATA = createExtra("additionalSearchData");

    public static final String USER_INFO_CHANGED_ACTION = createAction("userInfoChanged");
    public static final String PERMISSIONS_CHANGED_ACTION = createAction("permissionsChanged");
    public static final String LOGIN_STATUS_CHANGED_ACTION = createAction("loginStatusChanged");
    public static final String SEARCH_HISTORY_DELETED_ACTION = createAction("deleteSearchHistory");
    public static final String REFRESH_ACTION = createAction("refresh");

    private static String createExtra(String extra) {
        // For example, createExtra("criteria") yields ch.local.android.extra.criteria.
        return String.format("%s.extra.%s", BASE, extra);
    }

    private static String createAction(String action) {
        return String.format("%s.action.%s", BASE, action);
    }

    public static IntentFilter createIntentFilterProviderChanged() {
        // Filters the platform's location provider change broadcast rather than one of the app's
        // own actions.
        return new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
    }

    public static IntentFilter getPermissionsChangedFilter() {
        return new IntentFilter(LocalIntents.PERMISSIONS_CHANGED_ACTION);
    }

    public static IntentFilter getRefreshFilter() {
        return new IntentFilter(LocalIntents.REFRESH_ACTION);
    }

    public static IntentFilter getLoginStatusChangedFilter() {
        return new IntentFilter(LocalIntents.LOGIN_STATUS_CHANGED_ACTION);
    }

    public static IntentFilter getSearchHistoryDeletedFilter() {
        return new IntentFilter(LocalIntents.SEARCH_HISTORY_DELETED_ACTION);
    }
}
