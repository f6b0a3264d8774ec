package ch.local.android;

/**
 * Hosts of the native app's backend. Each can be replaced through a setting in the app's default
 * preferences (key = the constant's name in lower case, e.g. "extapi_host"), read once when this
 * class is first used (weatherImageUrl at each use); base URLs end with a slash.
 */
public final class Config {
    public static final String EXTAPI_HOST = host("extapi_host", "https://extapi.listings.example/");
    public static final String AUTH_BASE_URL = host("auth_base_url", "https://auth.example/");
    public static final String FREE_TABLE_SEARCH_URL = host("free_table_search_url", "https://booking.listings.example/");
    public static final String EXTAPI_ANALYTICS_URL = host("extapi_analytics_url", EXTAPI_HOST + "analytics");
    /** Base of the maps API (geocoding). */
    public static final String MAPS_API_URL = host("maps_api_url", "https://maps.googleapis.com/maps/api/");

    /** The weather widget's image service, read at each use: the widget runs without the app's screens. */
    public static String weatherImageUrl() {
        return host("weather_image_url", "https://images.beta.example/weather");
    }
    /** The last search URL, sent along with analytics. */
    public static String lastUrlString;

    private Config() {
    }

    /**
     * The suggestions endpoint, {EXTAPI_HOST}{lang}/v1/suggestions[path], with the given query
     * parameters and the device's location (latlon) when known.
     */
    public static String createAutoSuggestUrl(String path, java.util.Map<String, String> params, android.location.Location location) {
        android.net.Uri.Builder b = android.net.Uri.parse(EXTAPI_HOST + ch.local.android.utilities.Utilities.getLanguage()
                + "/v1/suggestions" + (path == null ? "" : path)).buildUpon();
        b.appendQueryParameter("lang", ch.local.android.utilities.Utilities.getLanguage());
        if (params != null) {
            for (java.util.Map.Entry<String, String> e : params.entrySet()) b.appendQueryParameter(e.getKey(), e.getValue());
        }
        if (location != null) {
            b.appendQueryParameter("latlon", String.format(java.util.Locale.ROOT, "%f,%f", location.getLatitude(), location.getLongitude()));
        }
        return b.build().toString();
    }

    private static String host(String key, String fallback) {
        return LocalApp.getSharedPreferences().getString(key, fallback);
    }
}
