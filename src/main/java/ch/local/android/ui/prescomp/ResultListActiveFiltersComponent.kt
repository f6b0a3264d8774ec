/*
 * Hosts active-filter chips in a child area and keeps three lists in step: the presenter's
 * children, this group's view holders and the child area's views. Each insert and each removal
 * touches all three, and removeAll also clears the presenter. A click on the group asks to clear
 * all active filters.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ch.local.android.adapter.resultlist.action.ClearAllActiveFilters
import ch.local.android.databinding.ResultListActiveFiltersCompBinding
import ch.local.android.ui.component.BaseComponentGroup
import nu.annat.beholder.ComponentViewHolder
import nu.annat.beholder.presenter.ComponentData
import nu.annat.beholder.presenter.ComponentInfo

class ResultListActiveFiltersComponent(componentData: ComponentData) :
    BaseComponentGroup<ResultListActiveFiltersCompBinding, ResultListActiveFiltersPresenter>(componentData), View.OnClickListener {

    override fun onClick(v: View?) {
        act(ClearAllActiveFilters())
    }

    override fun getChildArea(): ViewGroup = binding.childArea

    fun addAt(
        presenter: ComponentInfo,
        viewHolder: ComponentViewHolder<ViewDataBinding, ComponentInfo, Any>,
        index: Int
    ) {
        var newIndex = index
        // A negative index is ignored, and an index past the end is clamped to it: with 3 views,
        // index 7 inserts at 3.
        if (newIndex < 0) return
        if (newIndex > childArea.childCount) {
            newIndex = childArea.childCount
        }
        getPresenter().addAt(presenter, newIndex)
        children.add(newIndex, viewHolder)
        childArea.addView(viewHolder.itemView, newIndex)
    }


    fun removeAt(index: Int) {
        getPresenter().removeAt(index)
        children.removeAt(index)
        childArea.removeViewAt(index)
    }

    override fun removeAll() {
        super.removeAll()
        getPresenter().clear()
    }

}
