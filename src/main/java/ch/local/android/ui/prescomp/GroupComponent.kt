/*
 * Lays out child components in a LinearLayout whose orientation comes from the presenter, and
 * forwards clicks to the presenter's analytics action. prepareData re-applies the layout to every
 * child only when the orientation changes. Children added later get the remembered orientation.
 * The companion helpers set each child's width, height, weight and gravity to suit that
 * orientation.
 */
package ch.local.android.ui.prescomp

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ch.local.android.R
import ch.local.android.component.action.AnalyticsAction
import ch.local.android.databinding.GroupCompBinding
import ch.local.android.ui.component.BaseComponentGroup
import nu.annat.beholder.ComponentViewHolder
import nu.annat.beholder.presenter.ComponentData

const val GROUP_LAYOUT = R.layout.group_comp

class GroupComponent(componentData: ComponentData) : BaseComponentGroup<GroupCompBinding, GroupPresenter>(componentData), View.OnClickListener {

    /**
     * -1 means no orientation has been applied yet.
     */
    private var lastOrientation = -1

    override fun onClick(v: View) {
        if (presenter != null) {
            val action: AnalyticsAction? = presenter.action
            if (action != null) {
                act(action)
            }
        }
    }

    override fun onChildAdded(childViewholder: ComponentViewHolder<*, *, *>?) {
        super.onChildAdded(childViewholder)
        // Children added before the first prepareData are skipped here, because updateLayout
        // handles them once the orientation is known.
        if (lastOrientation != -1)
            handleLayout(childViewholder!!.itemView, lastOrientation)
    }

    /**
     * Re-applies the layout of all children when the orientation has changed.
     */
    override fun prepareData() {
        super.prepareData()
        val orientation: Int = presenter.getOrientation()
        if (lastOrientation != orientation) {
            lastOrientation = orientation
            updateLayout(childArea as LinearLayout, lastOrientation)
        }
    }

    override fun getChildArea(): ViewGroup {
        return binding.contentRoot
    }

    companion object {

        /**
         * In vertical mode, explicit positive sizes are kept and anything else becomes full width
         * and wrapped height. Any other orientation gives every child zero width and weight 1, so
         * three children each get a third of the row.
         */
        fun handleLayout(child: View, orientation: Int) {
            val layoutParams = child.layoutParams as LinearLayout.LayoutParams
            when (orientation) {
                LinearLayout.VERTICAL -> {
                    layoutParams.width = if (layoutParams.width > 0) layoutParams.width else ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = if (layoutParams.height > 0) layoutParams.height else ViewGroup.LayoutParams.WRAP_CONTENT
                }
                else -> {
                    layoutParams.width = 0
                    layoutParams.weight = 1.0f
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                }
            }
            // The changed params are assigned back so the view applies them.
            child.layoutParams = layoutParams
        }

        /**
         * Adjusts every existing child's params first and then switches the container's
         * orientation.
         */
        fun updateLayout(layout: LinearLayout, orientation: Int) {
            val childCount = layout.childCount
            for (i in 0 until childCount) {
                val child = layout.getChildAt(i)
                handleLayout(child, orientation)
            }
            layout.orientation = orientation
        }
    }
}
