/*
 * Pairs an optional Meta with a string-keyed map of Analytics entries.
 */
package ch.local.android.garnish.model.analytics

import androidx.annotation.Keep

@Keep
data class AnalyticsSettings(
    val meta: Meta?,
    val events: HashMap<String, Analytics>
)
