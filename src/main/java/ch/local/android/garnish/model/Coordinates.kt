/*
 * Plain latitude and longitude pair; as a data class it compares by both values.
 */
package ch.local.android.garnish.model

data class Coordinates(
        val latitude: Double,
        val longitude: Double
)
