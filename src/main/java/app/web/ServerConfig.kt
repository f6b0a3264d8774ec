package app.web

import ch.local.android.LocalApp

/**
 * The backend the current version talks to. The preference "server_url_<environment>" replaces an
 * environment's URL, so a run can point the app at a local server.
 */
object ServerConfig {
    private val urls = mapOf(
        "Production" to "https://www.listings.example/",
        "Staging" to "https://www.beta.listings.example/",
    )

    @JvmField
    var defaultEndpoint: Endpoint = endpoint("Production")

    @JvmField
    var activeEndpoint: Endpoint = defaultEndpoint

    val current: Endpoint get() = activeEndpoint

    @JvmStatic
    fun setEnvironment(name: String) {
        defaultEndpoint = endpoint("Production")
        activeEndpoint = endpoint(name)
    }

    private fun endpoint(name: String): Endpoint {
        val override = try {
            LocalApp.preferences.getString("server_url_$name", null)
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        return Endpoint(name, override ?: urls.getValue(name))
    }
}
