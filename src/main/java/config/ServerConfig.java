package config;

/** The site's base URL for links the app builds, without a trailing slash: app.web.ServerConfig's active endpoint. */
public final class ServerConfig {
    private ServerConfig() {
    }

    public static String getBaseUrl() {
        String url = app.web.ServerConfig.activeEndpoint.getBaseUrl();
        return url.substring(0, url.length() - 1);
    }
}
