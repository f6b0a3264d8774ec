/*
 * A required non-null title plus an optional list of style names.
 */
package ch.local.android.garnish.component

data class ButtonData(
    val title: String,
    val style: List<String>?
)
