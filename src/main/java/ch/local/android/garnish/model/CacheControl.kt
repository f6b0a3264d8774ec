/*
 * Wraps a single cache control name as an immutable value.
 */
package ch.local.android.garnish.model

data class CacheControl(val name: String)
