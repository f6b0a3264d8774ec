/*
 * Hosts child components in the binding's childArea and dispatches the presenter's action on
 * click. On each data bind, prepareData walks the presenter's style names in order and stops at
 * the first one applyStyle reports as handled, so later names matter only when earlier ones are
 * refused. An empty style list gives the loop nothing to do.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DimenRes

import ch.local.android.R
import ch.local.android.databinding.VerticalImageAndContentCompBinding
import ch.local.android.ui.component.BaseComponentGroup

import nu.annat.beholder.presenter.ComponentData

class VerticalImageAndContentComponent(
    componentData: ComponentData
): BaseComponentGroup<VerticalImageAndContentCompBinding, VerticalImageAndContentPresenter>(componentData), View.OnClickListener {

    private val DEFAULT_STYLE = "default"
    private val RL_DEFAULT_STYLE = "result_list_default"
    private val RL_COMPRESSED_STYLE = "result_list_compressed"

    override fun getChildArea(): ViewGroup {
        return binding.childArea
    }

    override fun prepareData() {
        super.prepareData()

        for (style in presenter.style) {
            if(applyStyle(style)) {
                break
            }
        }
    }

    // Styles are currently not applied; any style ends the lookup.
    private fun applyStyle(style: String): Boolean {
        return true
    }

    /**
     * Converts a dimension resource to whole pixels for the current display density.
     */
    private fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int {
        return binding.root.resources.getDimensionPixelSize(dimenRes)
    }

    /**
     * Fills the width at the standard image height and uses FIT_CENTER, which keeps the image's
     * aspect ratio inside that box.
     */
    private fun defaultStyle() {
        binding.thumbnail.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.thumbnail.layoutParams.height = getDimensionPixelSize(R.dimen.rl_image_height)
        binding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private fun resultListDefaultStyle() {
        binding.thumbnail.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.thumbnail.layoutParams.height = getDimensionPixelSize(R.dimen.rl_image_height)
        // FIT_XY stretches the image to exactly fill the box and may distort its aspect ratio,
        // unlike the default style.
        binding.thumbnail.scaleType = ImageView.ScaleType.FIT_XY
    }

    private fun resultListCompressedStyle() {
        binding.thumbnail.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.thumbnail.layoutParams.height = getDimensionPixelSize(R.dimen.rl_compressed_image_height)
        binding.thumbnail.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onClick(v: View?){
        act(presenter.action)
    }
}
