package ch.local.android.ui.prescomp

import android.view.View

import ch.local.android.databinding.ButtonCompBinding
import ch.local.android.ui.component.BaseComponent

import nu.annat.beholder.presenter.ComponentData

/**
 * GARNISH COMPONENT
 * Show a simple, possibly disabled button.
 */
@ComponentForView(view = BUTTON_LAYOUT, dataClass = ButtonPresenter::class)
internal class ButtonComponent(componentData: ComponentData) : BaseComponent<ButtonCompBinding, ButtonPresenter>(componentData), View.OnClickListener {

    private val DEFAULT_STYLE = "default"
    private val BOOKING_SLOT_STYLE = "booking_slot"

    /**
     * Walks the styles in order and stops at the first one that applyStyle accepts. An empty style
     * list leaves the layout unchanged.
     */
    override fun prepareData() {
        super.prepareData()

        // stop at the first style that applyStyle accepts
        val styles = presenter.getStyle()
        for (style in styles) {
            if (applyStyle(style)) break
        }
    }

    override fun onClick(v: View) {
        act(presenter.action)
    }

    /**
     * Accepts every style without changing the layout.
     *
     * @return always true
     */
    private fun applyStyle(style: String): Boolean {
        return true
    }
}
