/*
 * One filter option; selected starts false and is changed in place.
 */
package ch.local.android.garnish.component

data class FilterValue(val id: String, val name: String, val freq: Int?, var selected: Boolean = false)
