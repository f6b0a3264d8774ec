package app.activity

import A4.G_2
import A4.Q_2
import A4.w_2
import A4.y_2
import ch.local.android.activities.RecentCallListActivity
import ch.local.android.utilities.RecentCallsLoader
import android.view.View

/**
 * Loads the first page of recent calls into the adapter. A null or empty result shows the empty
 * view instead.
 */
class RecentCallsPageLoader(val activity: RecentCallListActivity) : suspend (w_2) -> Unit {

    override suspend fun invoke(scope: w_2) {
        val recentCalls = y_2.b(
            Q_2.o,
            G_2.b,
            RecentCallsLoader(
                activity, activity.viewModel, activity.pageIndex, activity.pageSize
            ),
            2,
        ).await()
        if (recentCalls != null && recentCalls.isNotEmpty()) {
            val adapter = activity.adapter
            if (adapter != null) {
                val items = adapter.items
                val start = items.size
                items.addAll(recentCalls)
                // Only the new range is announced, so existing rows stay bound. For example, 20
                // items plus 10 new ones notifies positions 20 to 29.
                adapter.notifyItemRangeInserted(start, recentCalls.size)
            }
            // Advanced only after a non-empty page, so an empty result never moves the page index.
            activity.pageIndex++
        } else {
            activity.binding.loadingView.visibility = View.GONE
            activity.binding.emptyView.visibility = View.VISIBLE
        }
    }
}
