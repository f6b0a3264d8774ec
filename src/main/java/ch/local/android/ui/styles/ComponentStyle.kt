/*
 * Base type for one style bound to a view; each subclass implements apply().
 */
package ch.local.android.ui.styles

import android.view.View

abstract class ComponentStyle(val view: View, val type: String) {
    abstract fun apply()
}
