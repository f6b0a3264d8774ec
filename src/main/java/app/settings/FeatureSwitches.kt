package app.settings

import ch.local.android.LocalApp

/** The caller-ID switches the web page sets; StartActivity.sendDeviceState reads them back. */
object FeatureSwitches {
    @JvmStatic
    fun setCallerIdEnabled(enabled: Boolean) = put("lookup_service_enabled", enabled)

    @JvmStatic
    fun setPopupEnabled(enabled: Boolean) = put("show_unknown_numbers", enabled)

    @JvmStatic
    fun setTelemarketingMuted(muted: Boolean) = put("pref_mute_telemarketing", muted)

    private fun put(key: String, value: Boolean) = LocalApp.preferences.edit().putBoolean(key, value).apply()
}
