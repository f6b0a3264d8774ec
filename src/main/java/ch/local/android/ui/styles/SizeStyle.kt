/*
 * Overwrites the view's layout width and/or height, leaving any dimension given as null unchanged.
 */
package ch.local.android.ui.styles

import android.view.View
import android.view.ViewGroup

class SizeStyle(view: View, type: String, val width: Int?, val height: Int?) : ComponentStyle(view, type) {

    /**
     * The view needs layoutParams already set; each value may be pixels or the MATCH_PARENT or
     * WRAP_CONTENT constant.
     */
    override fun apply() {
        width?.let { view.layoutParams.width = it }
        height?.let { view.layoutParams.height = it }
    }

    private fun isSpecialValue(layoutParam: Int): Boolean =
        layoutParam == ViewGroup.LayoutParams.MATCH_PARENT || layoutParam == ViewGroup.LayoutParams.WRAP_CONTENT
}
