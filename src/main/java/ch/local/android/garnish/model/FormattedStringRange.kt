/*
 * Marks a span of text by offset and length, so offset 2 with length 3 covers characters 2 to 4.
 */
package ch.local.android.garnish.model

data class FormattedStringRange(
        val offset: Int,
        val length: Int,
        val style: List<String>?
)
