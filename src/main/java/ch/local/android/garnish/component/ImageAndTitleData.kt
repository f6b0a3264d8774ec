/*
 * Pairs a required image with a required plain-text title string.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Image

data class ImageAndTitleData(
    val image: Image,
    val title: String
)
