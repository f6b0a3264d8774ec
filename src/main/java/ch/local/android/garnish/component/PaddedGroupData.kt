/*
 * Describes a group with an optional title, axis and divider. Each defaults to null and maps to
 * its annotated JSON key.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Divider
import com.google.gson.annotations.SerializedName

data class PaddedGroupData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("axis")
    val axis: String? = null,

    @SerializedName("divider")
    val divider: Divider? = null
)
