/*
 * Pairs optional Meta with a timeline of TimedItems, empty by default.
 */
package ch.local.discoverwidget

import androidx.annotation.Keep

@Keep
data class TimeData(
    val meta: Meta? = null,
    val timeline: List<TimedItems> = emptyList(),
)
