/*
 * Sets an ImageView's scale type; the ImageView-only constructor keeps apply's cast valid.
 */
package ch.local.android.ui.styles

import android.widget.ImageView

class ScaleTypeStyle(view: ImageView, type: String, val scaleType: ImageView.ScaleType) : ComponentStyle(view, type) {

    override fun apply() {
        (view as ImageView).scaleType = scaleType
    }
}
