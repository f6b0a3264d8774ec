/*
 * Shows one filter type as a collapsible list of its values in a nested, vertically laid out
 * RecyclerView. prepareData builds a CollapsibleRecyclerViewAdapter from the presenter's children,
 * one level deeper, and copies in the presenter's collapsed state and visible-child count. A click
 * toggles the adapter, stores the state back, and sends an AnimatedViewTransitionAction with the
 * type id, the state and this item's order.
 */
package ch.local.android.ui.prescomp

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ch.local.android.adapter.resultlist.ResultListComponentFactory
import ch.local.android.adapter.resultlist.action.AnimatedViewTransitionAction
import ch.local.android.databinding.ResultListFilterListCompBinding
import ch.local.android.ui.CollapsibleRecyclerViewAdapter
import ch.local.android.ui.component.BaseComponent
import nu.annat.beholder.ComponentFactory
import nu.annat.beholder.presenter.ComponentData

class ResultListFilterListComponent(componentData: ComponentData) :
    BaseComponent<ResultListFilterListCompBinding, ResultListFilterListPresenter>(componentData),
    View.OnClickListener {

    var adapter: CollapsibleRecyclerViewAdapter? = null

    override fun prepareView() {
        super.prepareView()

        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
        }
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
    }

    override fun prepareData() {
        super.prepareData()

        val componentFactory = ResultListComponentFactory.getInstance() as ComponentFactory

        adapter = CollapsibleRecyclerViewAdapter(
            componentFactory,
            viewInformation.depth + 1,
            presenter.getChildren(),
            actionHandler,
            true
        )
        adapter?.setCollapsed(presenter.isCollapsed)
        adapter?.setVisibleChildren(presenter.visibleChildren)
        // With no children, the adapter built above is not attached and the list is left without
        // one.
        if (getPresenter().getChildren().isNotEmpty()) {
            binding.recyclerView.swapAdapter(adapter, false)
        } else {
            binding.recyclerView.swapAdapter(null, false)
        }
    }

    override fun onClick(v: View?) {
        adapter?.apply {
            // toggle's result is kept in the presenter, so a later prepareData hands it back to a
            // newly built adapter.
            presenter.isCollapsed = toggle()
        }
        act(
            AnimatedViewTransitionAction(
                presenter.getId(),
                presenter.isCollapsed,
                viewInformation.order
            )
        )
    }

    override fun getBackgroundView(): View? = null
}
