/*
 * Binds a navigation item view. After the data is prepared, it applies the presenter's style
 * names, and a click forwards the presenter's action through act. The link style tints the text,
 * and a visible icon image, with the primary blue.
 */
package ch.local.android.ui.prescomp

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import ch.local.android.R
import ch.local.android.databinding.NavigationItemCompBinding
import ch.local.android.ui.component.BaseComponent
import nu.annat.beholder.presenter.ComponentData

class NavigationItemComponent(componentData: ComponentData) : BaseComponent<NavigationItemCompBinding, NavigationItemPresenter>(componentData), View.OnClickListener {

    private val LINK_STYLE = "link"

    override fun prepareData() {
        super.prepareData()
        // any stops at the first style that applyStyle reports as applied, so for ["link",
        // "other"] the rest are never tried.
        presenter.getStyle().any { applyStyle(it) }
    }

    /**
     * Apply style
     *
     * @param style name of the style to apply
     *
     * @return true if style was successfully applied
     */
    private fun applyStyle(style: String): Boolean {
        when(style) {
            LINK_STYLE -> { linkStyle(); return true }
        }
        return false
    }

    private fun linkStyle() {
        val context = binding.root.context
        val color = ContextCompat.getColor(context, R.color.blue_primary)
        // Only icon-type images are tinted; other image types keep their own colors.
        if (presenter.isImageVisible() && presenter.imageType() == "icon") {
            binding.imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        binding.textView.setTextColor(color)
    }

    override fun onClick(v: View) {
        act(presenter.action)
    }
}
