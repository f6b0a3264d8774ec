/*
 * One event: a required category plus optional action, label and numeric value.
 */
package ch.local.android.garnish.model.analytics.ga

import androidx.annotation.Keep

@Keep
data class Event(
		val category: String,
		val action: String?,
		val label: String?,
		val value: Long?
)
