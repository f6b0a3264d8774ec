/*
 * Describes a group's layout axis and optional divider. Both are nullable and default to null.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Divider
import com.google.gson.annotations.SerializedName

/**
 * The deprecation makes Kotlin callers see a compile-time warning wherever this type is used.
 */
@Deprecated(message = "We should use the specialized vertical and horizontal groups instead")
data class GroupData(
    @SerializedName("axis")
    val axis: String? = null,

    @SerializedName("divider")
    val divider: Divider? = null
)
