/*
 * Describes one filter category with its optional range and values, and builds that category's
 * part of the query string.
 */
package ch.local.android.model.resultlist.filters

@Suppress("CanBeParameter")
data class FilterType (
        val id: String,
        val name: String,
        val range: FilterRange?,
        private val values: List<FilterValue>?
){

    fun getValues() : List<FilterValue> {
        return values ?: emptyList()
    }

    /**
     * Builds the id, then a colon and the comma-separated ids of active values. For example, type
     * 'price' with active 'a' and 'b' gives 'price:a,b', and with none active it gives just
     * 'price'.
     */
    fun filterString() : String
    {
        var typeAdded = false

        val queryString = StringBuilder(this.id)
        //add ids of active filters
        for (value in this.getValues())
        {
            if (value.active) {
                if (typeAdded) {
                    queryString.append(",")
                } else {
                    queryString.append(":")
                    typeAdded = true
                }
                queryString.append(value.id)
            }
        }
        return queryString.toString()
    }

}
