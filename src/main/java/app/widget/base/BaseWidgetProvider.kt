/*
 * updateWidget reads the widget's maximum size, asks the subclass's getItems for at most columns ×
 * rows items, and rebuilds the whole widget each time. It clears the item container, adds one view
 * per item, and shows the empty text only when no item is left. dataSource supplies the item
 * layout, and subclasses supply tag and getItems.
 */
package app.widget.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.shared.widget.WidgetDataSource
import ch.local.android.R
import ch.local.android.widgets.DataSupplier
import ch.local.discoverwidget.DiscoveryItem

/**
 * A home-screen widget showing columns × rows items of its data source; each item opens its URL.
 * Without items the widget shows its empty text.
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {
    abstract val tag: String
    var dataSource: WidgetDataSource? = DataSupplier()

    abstract fun getItems(context: Context, appWidgetId: Int, width: Int, height: Int, count: Int): List<DiscoveryItem>?

    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, columns: Int, rows: Int) {
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        // A null list counts as empty, and extra items are cut off; for example, 2 columns × 3
        // rows keeps at most 6 items.
        val items = getItems(context, appWidgetId, width, height, columns * rows).orEmpty().take(columns * rows)
        val views = RemoteViews(context.packageName, R.layout.ch_local_discovery_widget)
        // addView appends, so clearing first keeps the items of earlier updates out of the widget.
        views.removeAllViews(R.id.widgetItems)
        items.forEachIndexed { index, item ->
            val itemViews = RemoteViews(context.packageName, dataSource?.getLayout() ?: R.layout.ch_local_discovery_widget_horizontal_item)
            itemViews.setTextViewText(R.id.widgetItemTitle, item.title)
            itemViews.setTextViewText(R.id.widgetItemSubtitle, item.subtitle)
            item.imageRes?.let { itemViews.setImageViewResource(R.id.widgetItemImage, it) }
            val open = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
            // The request code appWidgetId × 100 + index (widget 7, item 2 gives 702) keeps the
            // pending intents of different items apart, and FLAG_UPDATE_CURRENT swaps in the
            // current URL.
            itemViews.setOnClickPendingIntent(
                R.id.widgetItem,
                PendingIntent.getActivity(context, appWidgetId * 100 + index, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
            views.addView(R.id.widgetItems, itemViews)
        }
        views.setViewVisibility(R.id.widgetEmpty, if (items.isEmpty()) View.VISIBLE else View.GONE)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
