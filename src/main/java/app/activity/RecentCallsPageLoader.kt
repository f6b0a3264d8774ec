/*
 * Loads the first page of recent calls for RecentCallListActivity. The query runs on the IO
 * dispatcher, then the loading view is hidden. The rows are appended to the adapter, or the empty
 * view is shown when nothing comes back.
 */
package app.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import ch.local.android.activities.RecentCallListActivity
import ch.local.android.utilities.RecentCallsLoader
import android.view.View

class RecentCallsPageLoader(val activity: RecentCallListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The query runs in GlobalScope, so cancelling the caller stops only the await, not the
        // query itself.
        val recentCalls = GlobalScope.async(Dispatchers.IO) {
            RecentCallsLoader(
                activity, activity.viewModel, activity.pageIndex, activity.pageSize
            ).load()
        }.await()
        activity.binding.loadingView.visibility = View.GONE
        if (recentCalls != null && recentCalls.isNotEmpty()) {
            val adapter = activity.adapter
            run {
                val items = adapter.items
                val start = items.size
                items.addAll(recentCalls)
                // With 20 rows present and 10 loaded, this reports positions 20 to 29 as inserted.
                adapter.notifyItemRangeInserted(start, recentCalls.size)
            }
            // The next load then asks for the following page.
            activity.pageIndex++
        } else {
            activity.binding.emptyView.visibility = View.VISIBLE
        }
    }
}
