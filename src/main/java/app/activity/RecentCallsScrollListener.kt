package app.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.local.android.activities.RecentCallListActivity
import kotlinx.coroutines.launch

/**
 * kind 0 pages recent calls and needs a RecentCallListActivity as target. A mismatched target
 * throws ClassCastException.
 */
class RecentCallsScrollListener(val kind: Int, val target: Any?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val activity = target as RecentCallListActivity
                if (!activity.isLastPage) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Example: 5 visible children plus last position 15 against 20 items triggers
                    // a load. The pageSize check means no load starts when the first page held
                    // fewer items than one page.
                    if (!activity.isSearching && visibleItemCount + lastVisibleItem >= totalItemCount && lastVisibleItem >= 0 && totalItemCount >= activity.pageSize) {
                        // Set before launching, so scroll events during the load start no second
                        // request.
                        activity.isSearching = true
                        activity.lifecycleScope.launch { RecentCallsPageUpdater(activity).invoke(this) }
                    }
                }
            }
            // Other kinds were RecyclerView's own fast-scroller listener, merged into this class
            // by the shrinker; the library keeps its own, so nothing of the app's is left here.
            else -> Unit
        }
    }
}
