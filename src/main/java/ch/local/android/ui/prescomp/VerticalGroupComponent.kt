/*
 * Renders the presenter's children as a vertical RecyclerView list and forwards clicks as the
 * presenter's optional action. prepareView turns off nested scrolling once the view exists. On
 * each bind, prepareData then ensures a LinearLayoutManager, clears every old item decoration,
 * adds a divider when the presenter's divider is visible, and swaps in a new BeholderAdapter over
 * the presenter's children, one depth level deeper.
 */
package ch.local.android.ui.prescomp

import android.content.Context
import android.os.Build
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import ch.local.android.component.factory.MainComponentFactory
import ch.local.android.databinding.VerticalGroupCompBinding
import ch.local.android.garnish.model.getRes
import ch.local.android.ui.DividerItemDecoration
import ch.local.android.ui.component.BaseComponent

import nu.annat.beholder.BeholderAdapter
import nu.annat.beholder.presenter.ComponentData

class VerticalGroupComponent(
    componentData: ComponentData
) : BaseComponent<VerticalGroupCompBinding, VerticalGroupPresenter>(componentData), View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing is dispatched when there is no presenter or it carries no action.
        presenter?.action?.let(this::act)
    }

    override fun prepareView() {
        super.prepareView()

        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
    }

    override fun prepareData() {
        super.prepareData()

        with(binding.recyclerView) {

            val newContext: Context = context

            if (layoutManager !is LinearLayoutManager){
                val linearLayoutManager = LinearLayoutManager(newContext)
                layoutManager = linearLayoutManager
            }

            // Old decorations are removed before any are added, so repeated binds of a recycled
            // view don't stack dividers.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }

            presenter.divider?.run {
                if (this.visible) {
                    val divider = DividerItemDecoration(
                        newContext, DividerItemDecoration.VERTICAL
                    )

                    // The getDrawable overload that takes a theme exists from API 21; older
                    // versions fall back to the deprecated one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val drawable =
                                binding.recyclerView.context.resources.getDrawable(
                                    this.getRes(),
                                    context.theme
                                )
                        divider.setDrawable(drawable)
                    } else {
                        @Suppress("DEPRECATION")
                        val drawable =
                                binding.recyclerView.context.resources.getDrawable(this.getRes())
                        divider.setDrawable(drawable)
                    }

                    addItemDecoration(divider)
                }
            }


            val adapter =
                BeholderAdapter(
                    MainComponentFactory, viewInformation.depth + 1, presenter.children, actionHandler, true
                )
            // With false, the existing item views are not all removed and recycled up front before
            // the new adapter takes over.
            swapAdapter(
                adapter,
                false
            )
        }

    }
}
