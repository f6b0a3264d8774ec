/*
 * Pairs a filter type id with one of its values, sorted by the value's name but equal and hashed
 * by the value's id.
 */
package ch.local.android.model.resultlist.filters

data class ActiveFilterValue (var typeId: String, var filter: FilterValue) : Comparable<ActiveFilterValue> {
    fun getName() : String
    {
        return filter.name
    }

    override fun compareTo(other: ActiveFilterValue): Int {
        return filter.name.compareTo(other.filter.name)
    }

    override fun equals(other: Any?): Boolean {
        return if(other is ActiveFilterValue) {
            filter.id == other.filter.id
        }
        else
            false
    }

    override fun hashCode(): Int {
        return filter.id.hashCode()
    }

    /**
     * Writes through to the shared FilterValue object, so every holder of that same object sees
     * the changed flag.
     */
    fun setActive(active : Boolean)
    {
        filter.active = active
    }
}
