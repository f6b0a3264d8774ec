/*
 * Style that sets the view's four paddings from its Padding through StylesUtils.
 */
package ch.local.android.ui.styles

import android.view.View

class PaddingStyle(view: View, type: String, val padding: Padding) : ComponentStyle(view, type) {

    override fun apply() {
        StylesUtils.applyPadding(view, padding)
    }
}
