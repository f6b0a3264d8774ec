package ch.local.android.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.PersistableBundle

import ch.local.android.R
import ch.local.android.utilities.Log
import ch.local.android.utilities.Utilities

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.TimeUnit

class ShortcutsHelper private constructor(private val context: Context) {
    /**
     * Null below Android 7.1 (N_MR1); the methods below test it before calling the manager.
     */
    private val shortcutManager: ShortcutManager? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                context.getSystemService(ShortcutManager::class.java)
            else null

    // Publishes the default dynamic shortcuts when none are published yet.
    fun maybeRestoreAllDynamicShortcuts() {
        // A null list makes size null, which is also not 0, so it returns too; only an empty list
        // continues to publishing.
        if (shortcutManager == null || shortcutManager.dynamicShortcuts?.size != 0) {
            // No shortcut support or shortcuts already published. Nothing else to do.
            return
        }
        add(favoritesShortcut())
        add(bookATableShortcut())
    }

    private fun add(shortcut: ShortcutInfo) {
        if (shortcutManager != null) {
            shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut))
        }
    }

    private fun createShortcutForUrl(
            id: String,
            url: String,
            title: String,
            longTitle: String,
            icon: Icon): ShortcutInfo {
        Log.i(TAG, "createShortcut $title forUrl: $url")

        // The builder order puts the intent, labels and icon in place first, then the build-time
        // extras that refreshShortcuts reads back.
        val b = ShortcutInfo.Builder(context, id)
        setShortcutIntent(b, url)
        setShortcutInfo(b, title, longTitle, icon)
        setExtras(b)
        return b.build()
    }

    fun shortcuts(): List<ShortcutInfo> {
        val shortcuts = ArrayList<ShortcutInfo>()
        // Holds ids already collected, so a shortcut that is both dynamic and pinned appears once,
        // taken from the dynamic list.
        val ids = HashSet<String>()
        if (shortcutManager == null) {
            return shortcuts
        }
        val dynamic = shortcutManager.dynamicShortcuts
        for (info in dynamic) {
            // Immutable shortcuts are skipped because they cannot be updated.
            if (!info.isImmutable) {
                shortcuts.add(info)
                ids.add(info.id)
            }
        }
        val pinned = shortcutManager.pinnedShortcuts
        for (info in pinned) {
            if (!info.isImmutable && !ids.contains(info.id)) {
                shortcuts.add(info)
                ids.add(info.id)
            }
        }
        return shortcuts
    }

    // Rebuilds the mutable shortcuts whose last refresh is older than REFRESH_INTERVAL_MS,
    // or all of them when forced.
    fun refreshShortcuts(force: Boolean) {
        // The scan runs on a background thread, so this method returns at once and updates land
        // later.
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void): Void? {
                Log.i(TAG, "refreshingShortcuts...")

                if (shortcutManager == null) {
                    return null
                }
                // With force false at time T, expireTime is T minus one hour: an entry built at
                // T-30min is kept, one built at T-2h is rebuilt. With force true, any entry
                // stamped before now is rebuilt.
                var expireTime = System.currentTimeMillis()
                if (!force)
                    expireTime -= REFRESH_INTERVAL_MS
                val changed = ArrayList<ShortcutInfo>()
                for (info in shortcuts()) {
                    if (info.isImmutable) continue
                    val extras = info.extras
                    // Entries without extras are always rebuilt; a missing key makes getLong
                    // return 0, older than any expireTime.
                    if (extras != null) {
                        val lastRefresh = extras.getLong(EXTRA_LAST_REFRESH)
                        if (lastRefresh >= expireTime) continue
                    }
                    Log.i(TAG, "Refreshing shortcut: ${info.id}")
                    if (info.id == FAVORITES_ID) {
                        changed.add(favoritesShortcut())
                        continue
                    }
                    if (info.id == LAST_SEARCH_ID) {
                        // The last-search entry is rebuilt from its own stored intent URL; without
                        // a URL it is left unchanged.
                        if (info.intent?.data != null) {
                            changed.add(lastSearchShortcut(info.intent?.data.toString()))
                        }
                        continue
                    }
                    // Ids other than the three known ones are never rebuilt.
                    if (info.id == BOOK_A_TABLE_ID) {
                        changed.add(bookATableShortcut())
                    }
                }
                // Each rebuilt entry carries a fresh refresh stamp, so a non-forced call skips it
                // for the next hour.
                if (changed.size > 0) {
                    shortcutManager?.updateShortcuts(changed)
                }
                return null
            }
        }.execute()
    }

    private fun updateLastSearch(url: String) {
        add(lastSearchShortcut(url))
    }

    private fun setShortcutIntent(b: ShortcutInfo.Builder, url: String) {
        b.setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun setShortcutInfo(b: ShortcutInfo.Builder, title: String, longTitle: String, icon: Icon) {
        b.setShortLabel(title)
        b.setLongLabel(longTitle)
        b.setIcon(icon)
    }

    private fun setExtras(b: ShortcutInfo.Builder): ShortcutInfo.Builder {
        val extras = PersistableBundle()
        // Wall-clock build time in milliseconds, compared against expireTime in refreshShortcuts.
        extras.putLong(EXTRA_LAST_REFRESH, System.currentTimeMillis())
        b.setExtras(extras)
        return b
    }

    private fun reportShortcutUsed(id: String) {
        if (shortcutManager != null) {
            shortcutManager.reportShortcutUsed(id)
        }
    }

    fun reportFavoritesUsed() {
        reportShortcutUsed(FAVORITES_ID)
    }

    fun reportBookATableUsed() {
        reportShortcutUsed(BOOK_A_TABLE_ID)
    }

    fun reportLastSearchUsed(url: String) {
        // The last-search shortcut is added before its use is reported, so the reported id refers
        // to a published shortcut.
        updateLastSearch(url)
        reportShortcutUsed(LAST_SEARCH_ID)
    }

    private fun favoritesShortcut(): ShortcutInfo {
        val title = context.getString(R.string.favorites)
        // The same localized title serves as short and long label and as the page_title query
        // value.
        val url = "localch://tel/search?cat=favorites&page_title=$title"
        val icon = Icon.createWithResource(context, R.mipmap.ic_favorites_shortcut)

        return createShortcutForUrl(FAVORITES_ID, url, title, title, icon)
    }

    private fun lastSearchShortcut(url: String): ShortcutInfo {
        val icon = Icon.createWithResource(context, R.mipmap.ic_last_search)
        val title = context.getString(R.string.last_search_shortcut)

        return createShortcutForUrl(LAST_SEARCH_ID, url, title, title, icon)
    }

    private fun bookATableShortcut(): ShortcutInfo {
        val icon = Icon.createWithResource(context, R.mipmap.ic_bookatable_shortcut)
        val title = context.getString(R.string.book_a_table_shortcut)
        val url = "localch://tel/search?cat=localina&page_title=$title"

        return createShortcutForUrl(BOOK_A_TABLE_ID, url, title, title, icon)
    }

    companion object {

        /**
         * Refresh matches shortcuts by these ids, so entries already stored under a renamed id
         * would no longer be rebuilt.
         */
        const val FAVORITES_ID = "favorites"
        const val LAST_SEARCH_ID = "last_search"
        const val BOOK_A_TABLE_ID = "book_a_table"
        private val TAG = Utilities.getLogName(ShortcutsHelper::class.java)

        @JvmStatic
        fun create(context: Context) = ShortcutsHelper(context)

        // Amount of time to let a dynamic shortcut live before refreshing it.
        private val REFRESH_INTERVAL_MS = TimeUnit.HOURS.toMillis(1)
        /**
         * Key under which setExtras stores the build time in each shortcut's extras.
         */
        private const val EXTRA_LAST_REFRESH = "ch.android.local.shortcuts.EXTRA_LAST_REFRESH"

    }
}
