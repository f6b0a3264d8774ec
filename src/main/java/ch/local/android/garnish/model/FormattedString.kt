/*
 * Pairs text with an optional list of ranges that format parts of it.
 */
package ch.local.android.garnish.model

data class FormattedString(
        val text: String,
        val formatting: List<FormattedStringRange>?
)
