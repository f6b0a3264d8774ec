/*
 * Gson-mapped title, subtitle, layout axis and optional divider for a dismissible element, each
 * defaulting to null.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Divider
import com.google.gson.annotations.SerializedName

data class DismissibleData(
    @SerializedName("title")      val title: String? = null,
    @SerializedName("subtitle")   val subtitle: String? = null,
    @SerializedName("axis")       val axis: String? = null,
    @SerializedName("divider")    val divider: Divider? = null
)
