/*
 * Holds static view helpers, callable from Java as static methods through @JvmStatic: padding and
 * background setters that skip null input, a dp-to-pixel conversion, and height resizing for one
 * view or many.
 */
package ch.local.android.ui.styles

import android.content.Context
import android.util.TypedValue
import android.view.View

class StylesUtils {

    companion object {

        @JvmStatic
        fun applyPadding(view: View, padding: Padding?) {
            padding?.run { view.setPadding(left, top, right, bottom) }
        }

        @JvmStatic
        fun applyBackgroundColor(view: View, color: Int?) {
            color?.run { view.setBackgroundResource(this) }
        }

        // Converts dpi value (density-independent pixel) to pixels
        @JvmStatic
        fun dpiToPixels(context: Context, dpi: Float): Int {
            // toInt() truncates the result, so 10 dp at density 1.5 gives 15 px and 1 dp at 1.5
            // gives 1 px.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun resizeViewHeight(view: View, height: Int) {
            view.layoutParams.height = height
        }

        @JvmStatic
        fun resizeViewsHeight(views: Array<View>, height: Int) {
            views.forEach { resizeViewHeight(it, height) }
        }
    }
}
