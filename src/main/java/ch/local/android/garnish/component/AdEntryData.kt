/*
 * Three nullable text lines with no defaults, so callers must pass each one.
 */
package ch.local.android.garnish.component

data class AdEntryData(
    val title: String?, val subtitle: String?, val caption: String?
)
