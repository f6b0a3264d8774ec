/*
 * One selectable filter option; active marks whether it is chosen and starts off false.
 */
package ch.local.android.model.resultlist.filters

data class FilterValue (val id: String, val name: String, val freq: Int?, var active: Boolean = false)
