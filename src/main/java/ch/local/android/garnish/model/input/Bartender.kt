/*
 * Models the root JSON payload of page meta, an optional component list and analytics; the append
 * methods grow that list in place.
 */
package ch.local.android.garnish.model.input

import ch.local.android.garnish.model.Meta
import ch.local.android.garnish.model.analytics.Analytics
import com.google.gson.annotations.SerializedName

/**
 * The root item posted from the server.
 */
internal data class Bartender(

        @SerializedName("meta")
        val meta: Meta,

        @SerializedName("components")
        val components: MutableList<BaseItem>?,

        @SerializedName("analytics")
        val analytics: Analytics?
) {

    /**
     * Adds the items to the end of the existing list; when components is null, nothing is added.
     */
    fun append(components: MutableList<BaseItem>) {
        this.components?.addAll(components)
    }

    /**
     * Inserts at index and shifts later items; with three items, index 0 to 3 is accepted.
     */
    fun append(index: Int, components: MutableList<BaseItem>) {
        this.components?.addAll(index, components)
    }
}
