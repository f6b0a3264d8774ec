package app.web

/** A backend environment: its name and the base URL of the site and its API. */
class Endpoint(@JvmField val name: String, @JvmField val url: String) {
    val baseUrl: String get() = if (url.endsWith("/")) url else "$url/"
}
