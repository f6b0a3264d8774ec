package app.shared.widget

import android.content.Context
import ch.local.discoverwidget.DiscoveryItem

/** Where a home-screen widget's items come from, and the layout of one item. */
interface WidgetDataSource {
    fun getLayout(): Int

    suspend fun getData(context: Context, appWidgetId: Int, width: Int, height: Int, count: Int): List<DiscoveryItem>
}
