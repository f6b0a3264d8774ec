package ch.local.android.garnish.action

import ch.local.android.garnish.model.Coordinates

/**
 * Payload for ShowMap invocation.
 */
data class ShowMapData(val title: String, val coordinates: Coordinates)
