/*
 * Supplies the discovery widget's items. It reads a cached timeline, the last stored location and
 * the last request size from shared preferences, and decides whether to fetch a new timeline from
 * the backend. Any fetched result is stored and used. It then returns the items of the timeline
 * entry in effect now, using the helper objects for the location permission check and for location
 * formatting.
 */
package ch.local.android.widgets

import android.content.Context
import android.location.LocationManager

import androidx.annotation.Keep

import app.shared.core.backend.BackendProvider
import app.shared.widget.WidgetDataSource

import ch.local.android.R
import ch.local.discoverwidget.DiscoveryItem
import ch.local.discoverwidget.TimeData

import com.google.gson.GsonBuilder

import java.util.Date
import java.util.concurrent.TimeUnit

@Keep
open class DataSupplier : WidgetDataSource {
    val TIMELINE_JSON_SHARED_PREF_KEY = "timeline_json"
    val LAST_LATITUDE_SHARED_PREF_KEY = "last_lat"
    val LAST_LONGITUDE_SHARED_PREF_KEY = "last_lon"
    val WIDTH_SHARED_PREF_KEY = "width"
    val HEIGHT_SHARED_PREF_KEY = "height"
    val COUNT_SHARED_PREF_KEY = "count"

    val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * The same date format serves both parsing and writing the cached JSON, so stored timestamps
     * read back unchanged.
     */
    val gson = GsonBuilder().apply {
        setDateFormat(ISO_DATE_FORMAT)
    }.create()

    override fun getLayout(): Int = R.layout.ch_local_discovery_widget_horizontal_item

    override suspend fun getData(context: Context, appWidgetId: Int, width: Int, height: Int, count: Int): List<DiscoveryItem> {
        // Load the last data update and location:
        val prefs = context.applicationContext.getSharedPreferences("ch_local_discover_widget", Context.MODE_PRIVATE)
        val timelineJson = prefs.getString(TIMELINE_JSON_SHARED_PREF_KEY, null)
        // Corrupt or unparsable JSON becomes null and is handled like having no cached data.
        var data: TimeData? = timelineJson?.let { try { gson.fromJson(timelineJson, TimeData::class.java) } catch (ex: Exception) { null } }
        val lastLocation = android.location.Location("preferences").apply {
            latitude = prefs.getFloat(LAST_LATITUDE_SHARED_PREF_KEY, 0f).toDouble()
            longitude = prefs.getFloat(LAST_LONGITUDE_SHARED_PREF_KEY, 0f).toDouble()
        }
        val lastResourceCountParamValue = prefs.getInt(COUNT_SHARED_PREF_KEY, count)
        val lastWidthParamValue = prefs.getInt(WIDTH_SHARED_PREF_KEY, count)
        val lastHeightParamValue = prefs.getInt(HEIGHT_SHARED_PREF_KEY, count)

        // Determine our current location:
        var currentLocation = if (LocationPermissionChecker.hasLocationPermission(context)) {
            val locationService = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationService.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } else {
            null
        }
        // Without permission or a last GPS fix the distance is 0, so location alone never triggers
        // a refresh; with nothing stored, the distance is measured from 0,0.
        val distanceSinceLastRequest = currentLocation?.distanceTo(lastLocation) ?: 0f
        // distanceTo returns metres, so a move of 2500 m counts as significant and 1500 m does
        // not.
        val locationChangedSignificantly = distanceSinceLastRequest > 2000f

        // Determine if data refresh is necessary:
        val refreshDate = data?.meta?.refresh ?: data?.timeline?.lastOrNull()?.timestamp ?: Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1))
        // Each condition alone forces a fetch, including a larger widget than last requested; a
        // smaller one does not.
        val needsUpdate = refreshDate.before(Date()) || locationChangedSignificantly || lastResourceCountParamValue != count || lastWidthParamValue < width || lastHeightParamValue < height

        // Fetch data from the server:
        if (needsUpdate) {
            // If the request or storing fails, both catches keep the previously cached data, so
            // the widget still shows old items.
            try {
                val newData = BackendProvider.getInstance().widgetApi.getNextUpdate(width, height, count, LocationFormatter.invoke(currentLocation))
                // Save the current data immediately; the new data is only used once it has been stored
                try {
                    prefs.edit().putString(TIMELINE_JSON_SHARED_PREF_KEY, gson.toJson(newData)).apply()
                    prefs.edit().putInt(COUNT_SHARED_PREF_KEY, count).apply()
                    prefs.edit().putInt(WIDTH_SHARED_PREF_KEY, width).apply()
                    prefs.edit().putInt(HEIGHT_SHARED_PREF_KEY, height).apply()
                    // Without a location, 0,0 is stored.
                    prefs.edit().putFloat(LAST_LATITUDE_SHARED_PREF_KEY, currentLocation?.latitude?.toFloat() ?: 0f).apply()
                    prefs.edit().putFloat(LAST_LONGITUDE_SHARED_PREF_KEY, currentLocation?.longitude?.toFloat() ?: 0f).apply()
                    data = newData
                } catch (ex: Exception) {
                    // nop
                }
            } catch (ex: Exception) {
                // nop
            }
        }

        // Filter out only the items which we're relevant just right now:
        val timeline = data?.timeline ?: return emptyList()
        if (timeline.isEmpty()) {
            return emptyList()
        }
        val now = Date()
        // The first match in the reversed list is the last entry in list order that has already
        // started; e.g. at 11:30 with 10:00, 11:00 and 12:00, the 11:00 items are returned.
        return timeline.asReversed().firstOrNull { it.timestamp.before(now) }?.items ?: emptyList()
    }
}
