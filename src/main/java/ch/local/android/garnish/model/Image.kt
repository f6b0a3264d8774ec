/*
 * Describes an image by URL and type, with an optional encoded preview.
 */
package ch.local.android.garnish.model

data class Image(
        val preview: EncodedImage?,
        val url: String,
        val type: String
)
