/*
 * Pairs a required image with an optional list of style strings.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Image

data class ImageAndContentData(
    val image: Image,
    val style: List<String>?
)
