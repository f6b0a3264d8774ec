/*
 * Shows the presenter's children in a horizontal RecyclerView. prepareView gives the list a
 * horizontal, non-reversed LinearLayoutManager and an item animator, and turns off nested
 * scrolling. prepareData then passes the presenter a weak reference to that layout manager, so any
 * pending scroll state can be applied. It also builds a BeholderAdapter over presenter.children.
 * prepareView must run first, because prepareData asserts the layout manager is non-null.
 */
package ch.local.android.ui.prescomp

import android.util.Log

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import ch.local.android.component.factory.MainComponentFactory
import ch.local.android.databinding.HorizontalScrollComponentBinding
import ch.local.android.ui.component.BaseComponent

import java.lang.ref.WeakReference

import nu.annat.beholder.BeholderAdapter
import nu.annat.beholder.presenter.ComponentData

class HorizontalScrollComponent(componentData: ComponentData) :
    BaseComponent<HorizontalScrollComponentBinding, HorizontalScrollPresenter>(componentData) {

    override fun prepareView() {
        Log.d("HorizontalScroll", "prepareView")
        super.prepareView()
        binding.childArea.apply {
            layoutManager = LinearLayoutManager(binding.childArea.context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
        }
        ViewCompat.setNestedScrollingEnabled(binding.childArea, false)
    }

    override fun prepareData() {
        Log.d("HorizontalScroll", "prepareData")
        super.prepareData()
        // The layout manager is handed over before the adapter, so a state restored earlier is
        // applied through the presenter's setter at this point.
        binding.presenter?.layoutmanager = WeakReference(binding.childArea.layoutManager!!)
        // Children are created one depth level below this component and share its action handler.
        binding.presenter?.adapter = BeholderAdapter(
            MainComponentFactory,
            viewInformation.depth + 1,
            presenter.children,
            actionHandler,
            true
        )

    }


}
