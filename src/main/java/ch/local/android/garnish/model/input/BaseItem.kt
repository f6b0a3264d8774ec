/*
 * Describes one raw component from JSON: a type name, untyped data and an optional action, with
 * nested items of the same shape forming a tree.
 */
package ch.local.android.garnish.model.input

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

internal data class BaseItem(

    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("data")
    val data: JsonElement?,

    @SerializedName("action")
    val action: BaseAction?,

    @SerializedName("components")
    val components: MutableList<BaseItem>?
)
