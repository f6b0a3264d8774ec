/*
 * Holds filter state read from JSON: result count, refresh URL, filter types and apply action.
 * Callers clear selections with deselect or deselectAll, then getParameters joins each type's
 * filterString into one space-separated value under the key filter. clone serializes to JSON and
 * parses it back, giving new objects whose selections can change apart from the source.
 */
package ch.local.android.garnish.component

import androidx.annotation.Keep
import app.actions.Action
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@Keep
data class Filtering(
        @SerializedName("total_results") private var totalResults: Int?,
        @SerializedName("refresh_url") val refreshUrl: String?,
        @SerializedName("filters") private var filters: ArrayList<FilterType>?,
        @SerializedName("apply_action") val applyAction: Action<*>?) {

    companion object {
        @JvmStatic
        fun clone(filtering: Filtering?): Filtering? {
            filtering?.let {
                val gson = Gson()
                val jsonString = gson.toJson(filtering)
                return gson.fromJson(jsonString, Filtering::class.java)
            }
            return null
        }
    }

    fun getTotalResults(): Int {
        return totalResults ?: 0
    }

    fun getFilters(): ArrayList<FilterType> {
        return filters ?: ArrayList()
    }

    fun getFilterType(id: String): FilterType? {
        return filters?.first { it.id == id }
    }

    private fun getFilteringString(): String {
        val out = StringBuilder()
        // Example: type size with S and M selected, then type color with nothing selected, gives
        // "size:S,M color".
        getFilters().forEachIndexed { index, filterType ->
            if(index > 0) out.append(" ")
            out.append(filterType.filterString())
        }
        return out.toString()
    }

    fun getParameters(): Map<String, String> {
        return mapOf("filter" to getFilteringString())
    }

    fun deselect(id: String) {
        getFilters().forEach { type ->
            type.getValues().forEach { item ->
                if (item.id == id) {
                    item.selected = false
                    // This return leaves deselect itself, not just the lambda, so only the first
                    // value with a matching id is cleared.
                    return
                }
            }
        }
    }

    fun deselectAll() {
        getFilters().forEach { type ->
            type.getValues().forEach { item ->
                item.selected = false;
            }
        }
    }
}
