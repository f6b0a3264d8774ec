/*
 * Numeric range of a filter: bounds, step and unit, with a mutable current value.
 */
package ch.local.android.model.resultlist.filters

data class FilterRange (
    val unit: String,
    val min: Int,
    val max: Int,
    val step: Float,
    var value: Float
)
