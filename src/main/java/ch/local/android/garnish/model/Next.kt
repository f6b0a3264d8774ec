/*
 * Wraps one optional URL string in a value compared by content.
 */
package ch.local.android.garnish.model

data class Next(val url: String?)
