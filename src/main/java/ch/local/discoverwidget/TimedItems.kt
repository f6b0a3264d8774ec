/*
 * Groups DiscoveryItems under a timestamp that defaults to the creation time.
 */
package ch.local.discoverwidget

import androidx.annotation.Keep

import java.util.Calendar
import java.util.Date

@Keep
data class TimedItems(
    val timestamp: Date = Calendar.getInstance().time,
    val items: List<DiscoveryItem> = emptyList(),
)
