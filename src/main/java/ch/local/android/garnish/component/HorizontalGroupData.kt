/*
 * Holds layout settings for a horizontal group, each read from the JSON key named in its
 * annotation.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Divider
import com.google.gson.annotations.SerializedName

/**
 * Omitted constructor arguments default to no divider, an expandPosition of -1 and a null
 * alignment.
 */
data class HorizontalGroupData(
    @SerializedName("divider")
    val divider: Divider? = null,

    @SerializedName("expand_position")
    val expandPosition: Int = -1,

    @SerializedName("alignment")
    val alignment: String? = null
)
