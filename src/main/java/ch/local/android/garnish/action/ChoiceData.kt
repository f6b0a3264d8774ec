/*
 * Describes a choice: its title, optional style names and the items offered, read by Gson.
 */
package ch.local.android.garnish.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChoiceData(
    @SerializedName("title") val title: String,
    @SerializedName("style") val style: List<String>?,
    @SerializedName("items") val items: List<ChoiceItemData> = emptyList()
)
