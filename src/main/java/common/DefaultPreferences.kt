package common

import android.content.SharedPreferences

/** Holds the app's default preferences, set by LocalApp at start. */
object DefaultPreferences {
    @JvmStatic
    lateinit var preferences: SharedPreferences
}
