/*
 * Keeps four persistent counters in a private SharedPreferences file named SavedStats, each with
 * an increment method and a read-only property. Each increment reads the current value through its
 * property, which returns 0 when the key is absent, and writes back that value plus one with
 * apply().
 */
package ch.local.android.utilities

import android.content.Context

/**
 * SavedStats counts certain user stats in the shared preferences.
 */
class SavedStats(val context: Context) {

    /**
     * Every instance opens the same file by name, so counts carry over between instances and app
     * restarts.
     */
    private val prefs =
        context.applicationContext.getSharedPreferences("SavedStats", Context.MODE_PRIVATE)

    /**
     * These are the keys each counter is stored under, and renaming one would lose its saved
     * count.
     */
    companion object {
        val BLOCKED_SPAM_COUNT = "blocked_spam_count"
        val DETAIL_ENTRIES_COUNT = "detail_entries_count"
        val BUSINESS_CONTACT_COUNT = "business_contact_count"
        val THUMBS_UP_COUNT = "thumbs_up_count"
    }

    fun incBlockedCallsCount() {
        prefs.edit().putInt(BLOCKED_SPAM_COUNT, blockedCallsCount + 1).apply()
    }

    val blockedCallsCount: Int
        get() {
            return prefs.getInt(BLOCKED_SPAM_COUNT, 0)
        }

    fun incDetailEntriesCount() {
        prefs.edit().putInt(DETAIL_ENTRIES_COUNT, detailEntriesCount + 1).apply()
    }

    val detailEntriesCount: Int
        get() {
            return prefs.getInt(DETAIL_ENTRIES_COUNT, 0)
        }

    fun incBusinessContactCount() {
        prefs.edit().putInt(BUSINESS_CONTACT_COUNT, businessContactCount + 1).apply()
    }

    val businessContactCount: Int
        get() {
            return prefs.getInt(BUSINESS_CONTACT_COUNT, 0)
        }

    fun incThumbsUpCount() {
        prefs.edit().putInt(THUMBS_UP_COUNT, thumbsUpCount + 1).apply()
    }

    val thumbsUpCount: Int
        get() {
            return prefs.getInt(THUMBS_UP_COUNT, 0)
        }
}
