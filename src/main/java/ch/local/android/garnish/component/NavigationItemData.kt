/*
 * Holds a navigation entry's required formatted title, with an optional image and an optional
 * style list.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.FormattedString
import ch.local.android.garnish.model.Image

data class NavigationItemData(
    val image: Image?,
    val title: FormattedString,
    val style: List<String>?
)
