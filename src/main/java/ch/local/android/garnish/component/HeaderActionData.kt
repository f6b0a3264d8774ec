/*
 * Header action label with an optional image URL read from the JSON key image.
 */
package ch.local.android.garnish.component

import com.google.gson.annotations.SerializedName

data class HeaderActionData(@SerializedName("label") val label: String, @SerializedName("image") val imageUrl: String?)
