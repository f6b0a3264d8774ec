package ch.local.android.garnish.component

/*
Communicates custom filters that the user can provide to a specific filter action, and the options available to set the filter on
 */
data class FilterType(
        val id: String,
        val name: String,
        val range: FilterRange?,
        val selection: FilterSelectionType?,
        private val values: List<FilterValue>?) {
    /**
     * A null value list reads as empty, so callers never see null.
     */
    fun getValues(): List<FilterValue> {
        return values ?: listOf()
    }

    /**
     * Builds "id:a,b" from selected values in list order; with none selected, just the id.
     */
    fun filterString(): String {
        val output = StringBuilder(id)
        var first = true
        getValues().forEach {
            if (it.selected) {
                if (first) {
                    output.append(":")
                    first = false
                }
                else output.append(",")
                output.append(it.id)
            }
        }
        return output.toString()
    }
}
