/*
 * The name of one screen view, read from the JSON key name.
 */
package ch.local.android.garnish.model.analytics.ga

import androidx.annotation.Keep

@Keep
data class ScreenView(

		val name: String
)
