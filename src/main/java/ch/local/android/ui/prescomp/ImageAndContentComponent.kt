/*
 * Adjusts an image-and-content group's thumbnail from its presenter data and forwards clicks as
 * the presenter's action. After the base preparation, prepareData first sets the thumbnail padding
 * from the image type. It then walks the style list in order and applies the first style it
 * recognizes, which sets the thumbnail size and scale type. Image types and styles it does not
 * recognize change nothing, so the thumbnail keeps whatever padding, size or scale type it already
 * had.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import ch.local.android.R
import ch.local.android.databinding.ImageAndContentCompBinding
import ch.local.android.ui.component.BaseComponentGroup
import ch.local.android.ui.styles.Padding
import ch.local.android.ui.styles.StylesUtils

import nu.annat.beholder.presenter.ComponentData

class ImageAndContentComponent(componentData: ComponentData) : BaseComponentGroup<ImageAndContentCompBinding, ImageAndContentPresenter>(componentData), View.OnClickListener {

    private val DEFAULT_STYLE = "default"
    private val RL_DEFAULT_STYLE = "result_list_default"
    private val RL_COMPRESSED_STYLE = "result_list_compressed"

    override fun getChildArea(): ViewGroup {
        return binding.childArea
    }

    override fun prepareData() {
        super.prepareData()
        applyImageType()
        // The first recognized style wins. For ["default", "result_list_compressed",
        // "result_list_default"], "default" returns false, the compressed style is applied, and
        // the loop stops.
        for(style in presenter.getStyle()) {
            if(applyStyle(style)) break
        }
    }

    /**
     * Resolves a dimension resource to whole pixels for the current display through the root
     * view's resources.
     */
    private fun getDimensionPixelSize(dimenRes: Int):Int {
        return binding.root.resources.getDimensionPixelSize(dimenRes)
    }

    private fun applyImageType() {
        when(presenter.imageType()) {
            "icon" -> {
                val iconRight = getDimensionPixelSize(R.dimen.padding_medium)
                val iconLeft = getDimensionPixelSize(R.dimen.padding_small)
                // Icon padding is built from the medium and small padding dimensions.
                StylesUtils.applyPadding(binding.thumbnail, Padding(iconLeft, iconRight))
            }
            "logo" -> {
                val logoTop = getDimensionPixelSize(R.dimen.padding_small)
                val logoBottom = getDimensionPixelSize(R.dimen.padding_small_half)
                StylesUtils.applyPadding(binding.thumbnail, Padding(logoBottom, logoTop))
            }
            "photo" -> {
                // Photos get zero padding.
                StylesUtils.applyPadding(binding.thumbnail, Padding(0))
            }
        }
    }

    /**
     * Returns true only when a style was applied, which tells prepareData to stop scanning.
     */
    private fun applyStyle(style: String):Boolean {
        when(style) {
            RL_DEFAULT_STYLE -> {
                resultListDefaultStyle()
                return true
            }
            RL_COMPRESSED_STYLE -> {
                resultListCompressedStyle()
                return true
            }
            else -> return false
        }
    }

    private fun resultListDefaultStyle() {
        binding.thumbnail.layoutParams.width = getDimensionPixelSize(R.dimen.rl_image_width)
        binding.thumbnail.layoutParams.height = getDimensionPixelSize(R.dimen.rl_image_height)
        // FIT_CENTER keeps the image's aspect ratio inside the result-list box.
        binding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private fun resultListCompressedStyle() {
        binding.thumbnail.layoutParams.width = getDimensionPixelSize(R.dimen.rl_compressed_image_width)
        binding.thumbnail.layoutParams.height = getDimensionPixelSize(R.dimen.rl_compressed_image_height)
        // FIT_XY stretches the image to fill the compressed box exactly, without keeping its
        // aspect ratio.
        binding.thumbnail.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onClick(v: View?) {
        act(presenter.action)
    }
}
