package ch.local.android;

/**
 * Hosts of the native app's backend. Each can be replaced through a setting in the app's default
 * preferences (key = the constant's name in lower case, e.g. "extapi_host"), read once when this
 * class is first used; base URLs end with a slash.
 */
public final class Config {
    public static final String EXTAPI_HOST = host("extapi_host", "https://extapi.listings.example/");
    public static final String AUTH_BASE_URL = host("auth_base_url", "https://auth.example/");
    public static final String FREE_TABLE_SEARCH_URL = host("free_table_search_url", "https://booking.listings.example/");
    public static final String EXTAPI_ANALYTICS_URL = host("extapi_analytics_url", "https://extapi.listings.example/analytics");
    /** The last search URL, sent along with analytics. */
    public static String lastUrlString;

    private Config() {
    }

    private static String host(String key, String fallback) {
        return LocalApp.getSharedPreferences().getString(key, fallback);
    }
}
