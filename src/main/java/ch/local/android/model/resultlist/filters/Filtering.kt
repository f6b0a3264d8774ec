/*
 * Models the filter categories and result count parsed by Gson. Its helpers clear selections and
 * join every category's filterString into one query.
 */
package ch.local.android.model.resultlist.filters

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Filtering (
    @SerializedName("total_results")
    private val totalResults: Int?,
    private val filters: ArrayList<FilterType>?
) {

    fun getFilters() : ArrayList<FilterType> {
        return filters ?: ArrayList()
    }

    companion object {
        @JvmStatic
        fun clone(filtering: Filtering?): Filtering? {
            if (filtering == null)
                return null

            val gson = Gson()

            return gson.fromJson(gson.toJson(filtering), Filtering::class.java)
        }
    }

    fun deselectAll()
    {
        for(type in this.getFilters())
        {
            for(value in type.getValues())
            {
                value.active = false
            }
        }
    }

    /**
     * Clears only the first value whose id matches, then stops without searching the remaining
     * types.
     */
    fun deselect(id: String)
    {
        for(type in this.getFilters())
        {
            for(value in type.getValues())
            {
                if(value.id == id)
                {
                    value.active = false
                    return
                }
            }
        }
    }

    /**
     * Joins each type's filterString with spaces, for example 'price:a,b color'. A type with no
     * active values still adds its bare id.
     */
    fun getFilteringString() : String {
        val query = StringBuilder()
        val filtersSize = this.getFilters().size

        for (i in 0 until filtersSize) {
            if (i > 0) query.append(" ")

            query.append(this.getFilters()[i].filterString())
        }

        return query.toString()
    }

    fun getTotalResults() : Int {
        return totalResults ?: 0
    }
}
