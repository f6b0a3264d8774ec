/*
 * Range filter: unit, integer bounds, float step and a mutable current value.
 */
package ch.local.android.garnish.component

data class FilterRange(val unit: String, val min: Int, val max: Int, val step: Float, var value: Float)
