/*
 * Maps a divider's style name to a drawable resource, and Java callers reach it through the
 * DividerKt class.
 */
@file:JvmName("DividerKt")

package ch.local.android.garnish.model

import ch.local.android.R

fun Divider.getRes(): Int {
    var drawableRes = R.drawable.horizontal_divider
    // A null style or any unmatched name keeps the horizontal default, so "dotted" returns
    // horizontal_divider.
    if (style != null) {
        when (style) {
            "simple_entry" -> drawableRes = R.drawable.simple_entry_divider
            "horizontal" -> drawableRes = R.drawable.horizontal_divider
        }
    }
    return drawableRes
}
