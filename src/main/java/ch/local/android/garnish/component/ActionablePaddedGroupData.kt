/*
 * Gson-mapped settings for a titled group with an action label, a layout axis and an optional
 * divider.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Divider
import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null.
 */
data class ActionablePaddedGroupData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action_label") val actionLabel: String? = null,
    @SerializedName("axis") val axis: String? = null,
    @SerializedName("divider") val divider: Divider? = null
)
