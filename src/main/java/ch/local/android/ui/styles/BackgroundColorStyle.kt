/*
 * Style that passes its stored value to StylesUtils.applyBackgroundColor when applied.
 */
package ch.local.android.ui.styles

import android.view.View

class BackgroundColorStyle(view: View, type: String, val color: Int) : ComponentStyle(view, type) {

    override fun apply() {
        StylesUtils.applyBackgroundColor(view, color)
    }
}
