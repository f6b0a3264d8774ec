/*
 * Holds one chosen filter value with its type and filter ids; instances sort by name only.
 */
package ch.local.android.garnish.component

data class ActiveFilterValue(var typeId: String, var filterId: String, var name: String):Comparable<ActiveFilterValue> {
    override fun compareTo(other: ActiveFilterValue): Int {
        return name.compareTo(other.name)
    }
}
