/*
 * Pairs a required image with an optional list of style names.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Image

data class VerticalImageAndContentData(
        val image: Image,
        val style: List<String>?
)
