/*
 * Optional title plus coordinates; JSON keys equal the property names.
 */
package ch.local.android.garnish.action

import androidx.annotation.Keep
import ch.local.android.garnish.model.Coordinates

@Keep
data class ShowDirectionsData(
  val title: String?,
  val coordinates: Coordinates
)
