/*
 * Applies each given style in array order; a null array does nothing.
 */
package ch.local.android.ui.styles

interface Stylable {

    fun applyStyle(styles: Array<ComponentStyle>?) {
        styles?.forEach { it.apply() }
    }
}
