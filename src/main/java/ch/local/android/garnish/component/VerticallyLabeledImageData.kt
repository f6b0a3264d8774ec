/*
 * Pairs a label with an image, read from the JSON keys "label" and "image".
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Image
import com.google.gson.annotations.SerializedName

data class VerticallyLabeledImageData(
        @SerializedName("label")
        val label: String,

        @SerializedName("image")
        val image: Image
)
