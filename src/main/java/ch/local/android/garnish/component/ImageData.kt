/*
 * Holds a required image URL and type, plus an optional description.
 */
package ch.local.android.garnish.component

data class ImageData(
    val url: String,
    val type: String,
    val description: String?
)
