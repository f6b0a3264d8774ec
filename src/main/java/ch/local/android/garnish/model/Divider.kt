/*
 * Describes whether a divider is visible and which named style it uses, if any.
 */
package ch.local.android.garnish.model

import com.google.gson.annotations.SerializedName

data class Divider(
        @SerializedName("visible")
        val visible: Boolean,

        @SerializedName("style")
        val style: String?
)
