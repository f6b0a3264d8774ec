/*
 * Groups child components inside childArea and styles that area according to the presenter's style
 * list. prepareData walks the list in order and stops at the first name applyStyle recognizes.
 * Each recognized style sets the padding and a background on childArea. If no name matches,
 * prepareData sets neither padding nor background. On a click, the presenter's action is passed to
 * act.
 */
package ch.local.android.ui.prescomp

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import ch.local.android.R
import ch.local.android.databinding.ContainerCompBinding
import ch.local.android.ui.component.BaseComponentGroup
import ch.local.android.ui.styles.Padding
import ch.local.android.ui.styles.StylesUtils

import nu.annat.beholder.presenter.ComponentData

/**
 * GARNISH COMPONENT
 * Groups other components in a styled child area.
 */
@ComponentForView(view = CONTAINER_LAYOUT, dataClass = ContainerPresenter::class, fields = intArrayOf(R.id.childArea))
internal class ContainerComponent(componentData: ComponentData) :
    BaseComponentGroup<ContainerCompBinding, ContainerPresenter>(componentData), View.OnClickListener {

    /**
     * Style names are compared with exact, case-sensitive string equality in applyStyle.
     */
    private val DEFAULT = "default"
    private val RESULT_LIST_STYLE = "result_list"
    private val MBA_TOP_STYLE = "result_list_mba_primary"
    private val MBA_BOTTOM_STYLE = "result_list_mba_secondary"
    private val MOF_STYLE = "result_list_mof"

    /**
     * Example: for the styles ["unknown", "result_list", "default"], the first name is skipped,
     * result_list is applied, and the loop stops before reaching default.
     */
    override fun prepareData() {
        super.prepareData()

        val styles = presenter.getStyle()
        // choose to show the background of the first style that's supported by this client
        for (style in styles) {
            if (applyStyle(style)) break
        }
    }

    /**
     * Applies padding and background based on the style
     * Return true only if given style has applied successfully
     */
    private fun applyStyle(style: String): Boolean {
        // Each branch sets both padding and background, so the chosen style fully defines how
        // childArea looks.
        if (style == DEFAULT) {
            defaultStyle()
        } else if (style == RESULT_LIST_STYLE) {
            resultListStyle()
        } else if (style == MBA_TOP_STYLE) {
            mbaTopStyle()
        } else if (style == MBA_BOTTOM_STYLE) {
            mbaBottomStyle()
        } else if (style == MOF_STYLE) {
            mofStyle()
        } else {
            // Returning false makes prepareData try the next name in the list.
            return false
        }
        return true
    }

    private fun defaultStyle() {
        StylesUtils.applyPadding(binding.childArea, Padding(0))
        binding.childArea.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun resultListStyle() {
        // The only style with non-zero padding. It reads padding_small in pixels from the current
        // context's resources.
        val padding =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_small)
        StylesUtils.applyPadding(binding.childArea, Padding(padding))
        binding.childArea.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun mbaTopStyle() {
        StylesUtils.applyPadding(binding.childArea, Padding(0))
        // The three colored styles differ only in the color resource they set as background. All
        // of them use zero padding.
        binding.childArea.setBackgroundResource(R.color.mba)
    }

    private fun mbaBottomStyle() {
        StylesUtils.applyPadding(binding.childArea, Padding(0))
        binding.childArea.setBackgroundResource(R.color.green_bright)
    }

    private fun mofStyle() {
        StylesUtils.applyPadding(binding.childArea, Padding(0))
        binding.childArea.setBackgroundResource(R.color.mof)
    }

    /**
     * The same view that gets the style's padding and background also receives the child
     * components.
     */
    override fun getChildArea(): ViewGroup {
        return binding.childArea
    }

    override fun onClick(v: View) {
        act(presenter.action)
    }
}
