/*
 * Fetches discovery items through the inherited dataSource and redraws widgets through the
 * inherited updateWidget, blocking the calling thread with runBlocking while each call runs.
 */
package ch.local.discoverwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle

import app.widget.base.BaseWidgetProvider

import kotlinx.coroutines.runBlocking

class DiscoverWidgetProviderDefaultTwoEntries: BaseWidgetProvider() {
    override val tag: String = DiscoverWidgetProviderDefaultTwoEntries::class.java.simpleName

    override fun getItems(context: Context, appWidgetId: Int, width: Int, height: Int, count: Int): List<DiscoveryItem>? {
        return runBlocking {
            try {
                // When dataSource is null, the ?. call yields null without calling getData.
                dataSource?.getData(context, appWidgetId, width, height, count)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from getData is printed and turned into null, so callers get the
                // same result as with no dataSource.
                null
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        runBlocking {
            // The same arguments 2 and 1 are passed here and in onUpdate.
            updateWidget(context, appWidgetManager, appWidgetId, 2, 1)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        runBlocking {
            appWidgetIds.forEach {
                updateWidget(context, appWidgetManager, it, 2, 1)
            }
        }
    }
}
