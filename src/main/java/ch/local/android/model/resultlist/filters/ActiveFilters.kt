/*
 * Keeps active filter values in a list sorted by value name, as long as entries go in through add.
 * Both add and remove return the index they touched, and activeFilters hands out that same list,
 * not a copy.
 */
package ch.local.android.model.resultlist.filters

class ActiveFilters {

    val activeFilters : ArrayList<ActiveFilterValue>
        get() = filters

    private val filters: ArrayList<ActiveFilterValue> = ArrayList<ActiveFilterValue>()

    /**
     * Returns -1 when an entry with the same name already exists, after overwriting its fields;
     * otherwise it returns the insertion index. For example, adding 'B' to [A, C] inserts it at 1.
     */
    fun add(activeFilter: ActiveFilterValue) : Int
    {
        val size = filters.size
        for (i in 0 until size)
        {
            val result = activeFilter.compareTo(filters[i])
            if(result == 0)
            {
                filters[i].typeId = activeFilter.typeId
                filters[i].filter = activeFilter.filter

                return(-1)
            }
            else if(result < 0)
            {
                filters.add(i, activeFilter)
                return(i)
            }
        }
        filters.add(activeFilter)

        return size
    }

    fun remove(activeFilter: ActiveFilterValue) : Int
    {
        val size = filters.size
        for (i in 0 until size)
        {
            if(activeFilter.compareTo(filters[i]) == 0)
            {
                filters.removeAt(i)
                return i
            }
        }
        return -1
    }

    fun removeAll() : Unit
    {
        filters.clear()
    }
}
