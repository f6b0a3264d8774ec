/*
 * Loads the next page of recent calls when the scroll listener asks, appends it to the adapter and
 * advances pageIndex. A short, empty or null page marks the list as finished. isSearching, which
 * the listener sets before launching, is cleared at the end so the listener may ask again.
 */
package app.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import ch.local.android.activities.RecentCallListActivity
import ch.local.android.utilities.RecentCallsLoader

class RecentCallsPageUpdater(val activity: RecentCallListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recentCallsPage = GlobalScope.async(Dispatchers.IO) {
            RecentCallsLoader(
                activity, activity.viewModel, activity.pageIndex, activity.pageSize
            ).load()
        }.await()
        if (recentCallsPage != null && recentCallsPage.isNotEmpty()) {
            val adapter = activity.adapter
            run {
                val items = adapter.items
                val start = items.size
                items.addAll(recentCallsPage)
                adapter.notifyItemRangeInserted(start, recentCallsPage.size)
            }
            activity.pageIndex++
            if (recentCallsPage.size < activity.pageSize) {
                activity.isLastPage = true
            }
        } else {
            // A null or empty result also ends paging, so scrolling stops triggering loads.
            activity.isLastPage = true
        }
        activity.isSearching = false
    }
}
