package web

import android.content.SharedPreferences
import app.web.ServerConfig

/** Start-up web configuration: applies the stored Staging/Production choice to ServerConfig. */
class WebConfig(preferences: SharedPreferences) {
    val environment: String = if (preferences.getBoolean("Staging", false)) "Staging" else "Production"

    init {
        ServerConfig.setEnvironment(environment)
    }
}
