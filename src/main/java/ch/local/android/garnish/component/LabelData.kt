/*
 * Holds formatted label text with an optional list of style strings.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.FormattedString

data class LabelData(
    val text: FormattedString,
    val style: List<String>?
)
