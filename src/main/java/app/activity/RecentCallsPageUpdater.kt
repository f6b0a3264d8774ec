package app.activity

import A4.G_2
import A4.Q_2
import A4.w_2
import A4.y_2
import ch.local.android.activities.RecentCallListActivity
import ch.local.android.utilities.RecentCallsLoader

/**
 * Loads the following page while scrolling. Where the first-page loader shows the empty view, this
 * marks the end of the list.
 */
class RecentCallsPageUpdater(val activity: RecentCallListActivity) : suspend (w_2) -> Unit {
    override suspend fun invoke(scope: w_2) {
        val recentCallsPage = y_2.b(
            Q_2.o,
            G_2.b,
            RecentCallsLoader(
                activity, activity.viewModel, activity.pageIndex, activity.pageSize
            ),
            2,
        ).await()
        if (recentCallsPage != null && recentCallsPage.isNotEmpty()) {
            val adapter = activity.adapter
            if (adapter != null) {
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
            activity.isLastPage = true
        }
        // Cleared on both paths so the scroll listener may start the next load.
        activity.isSearching = false
    }
}
