/*
 * Lays out a horizontal group's children from the presenter's alignment and expand position, and
 * forwards clicks as the presenter's action. prepareData runs the base preparation and then
 * compares the alignment with the one used last time. Only when it differs does it set the row's
 * gravity and pass each child through handleLayout, which rewrites that child's LinearLayout
 * params in place. Because the check looks only at the alignment string, a new expandPos that
 * arrives with the same alignment leaves the earlier child params as they were.
 */
package ch.local.android.ui.prescomp

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ch.local.android.R
import ch.local.android.databinding.HorizontalGroupCompBinding
import ch.local.android.ui.component.BaseComponentGroup

import nu.annat.beholder.presenter.ComponentData

const val HORIZONTAL_GROUP_LAYOUT = R.layout.horizontal_group_comp

class HorizontalGroupComponent(componentData: ComponentData) :
    BaseComponentGroup<HorizontalGroupCompBinding, HorizontalGroupPresenter>(componentData),
    View.OnClickListener {

    /**
     * Alignment used for the last layout pass. It starts as null, so the first prepareData with a
     * non-null presenter always lays out, even when the alignment is "".
     */
    var lastAlignment: String? = null

    override fun getChildArea(): ViewGroup = binding.contentRoot

    override fun onClick(v: View) {
        presenter?.action?.let { act(it) }
    }

    override fun prepareData() {
        super.prepareData()

        // A null presenter makes both sides null, so the method returns without touching the
        // layout.
        if (lastAlignment == presenter?.alignment) return

        lastAlignment = presenter?.alignment

        binding.contentRoot.apply {
            // Only "packed_end" right-aligns the row. Every other value, including "" and
            // "packed_start", aligns to the start, and both cases are centered vertically.
            gravity = if (lastAlignment == "packed_end") Gravity.END or Gravity.CENTER_VERTICAL else Gravity.START or Gravity.CENTER_VERTICAL
            updateLayout(this, lastAlignment)
        }
    }

    fun updateLayout(viewGroup: ViewGroup, style: String?) {
        // A null style skips every child. From prepareData this happens only when the presenter is
        // null.
        style?.let {
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                viewGroup.getChildAt(i).let { view ->
                    handleLayout(i, view, style)
                }
            }
        }
    }

    /**
     * Precedence is the expand position first, then the two packed styles, then a fallback.
     * Example with three children and alignment "": with expandPos 1, child 1 gets width 0 and
     * weight 1 and fills the remaining space, while children 0 and 2 wrap their content. With
     * expandPos -1, all three get width 0 and weight 1 and share the row equally.
     */
    fun handleLayout(pos: Int, view: View, alignment: String) {

        // Children must carry LinearLayout params, otherwise this cast throws.
        val param = (view.layoutParams as LinearLayout.LayoutParams)

        if (presenter.expandPos == pos) {
            param.width = 0
            param.weight = 1f
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = param
            return
        }

        when (alignment) {
            "packed_start" -> {
                param.weight = 0f
                param.width = ViewGroup.LayoutParams.WRAP_CONTENT
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = param
                return
            }

            "packed_end" -> {
                param.weight = 0f
                param.width = ViewGroup.LayoutParams.WRAP_CONTENT
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = param
                return
            }
        }

        // A negative expandPos means no child expands, so every child in an unpacked row takes an
        // equal weighted share.
        if (presenter.expandPos >= 0) {
            param.weight = 0f
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            param.weight = 1f
            param.width = 0
        }
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = param
    }


}
