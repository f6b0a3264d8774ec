/*
 * Holds image data as a string together with its type.
 */
package ch.local.android.garnish.model

data class EncodedImage(
    val data: String,
    val type: String
)
