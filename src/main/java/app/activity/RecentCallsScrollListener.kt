package app.activity

import A4.y_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.local.android.activities.RecentCallListActivity
import v0.J
import v0.k_2

/**
 * kind 0 pages recent calls and needs a RecentCallListActivity as target. Any other kind updates
 * the k_2 held in target. A mismatched target throws ClassCastException.
 */
class RecentCallsScrollListener(val kind: Int, val target: Any?) : J() {
    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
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
                        y_2.l(activity.lifecycleScope, null, 0, RecentCallsPageUpdater(activity), 3)
                    }
                }
            }
            else -> {
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val scroller = target as k_2

                val verticalRange = scroller.s.computeVerticalScrollRange()
                scroller.t = verticalRange - scroller.r > 0 && scroller.r >= scroller.a
                val horizontalRange = scroller.s.computeHorizontalScrollRange()
                scroller.u = horizontalRange - scroller.q > 0 && scroller.q >= scroller.a
                if (!scroller.t && !scroller.u) {
                    // g(0) runs only when v is not already 0.
                    if (scroller.v != 0) {
                        scroller.g(0)
                    }
                } else {
                    if (scroller.t) {
                        // Example: r 1000, range 4000, offset 1500 gives l = 1000 * (500 + 1500) /
                        // 4000 = 500 and k = min(1000, 1000000 / 4000) = 250.
                        scroller.l = (scroller.r * (scroller.r / 2.0f + offsetY) / verticalRange).toInt()
                        scroller.k = Math.min(scroller.r, scroller.r * scroller.r / verticalRange)
                    }
                    if (scroller.u) {
                        scroller.o = (scroller.q * (scroller.q / 2.0f + offsetX) / horizontalRange).toInt()
                        scroller.n = Math.min(scroller.q, scroller.q * scroller.q / horizontalRange)
                    }
                    // g(1) is applied only when v is 0 or 1. Any other state is left untouched.
                    if (scroller.v != 0 && scroller.v != 1) {
                        return
                    }
                    scroller.g(1)
                }
            }
        }
    }
}
