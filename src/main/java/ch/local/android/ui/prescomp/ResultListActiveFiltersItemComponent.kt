/*
 * Renders one active filter. A click sends a RemoveActiveFilterAction, and there is no background
 * view.
 */
package ch.local.android.ui.prescomp

import android.view.View
import ch.local.android.adapter.resultlist.action.RemoveActiveFilterAction
import ch.local.android.databinding.ResultListActiveFiltersItemCompBinding
import ch.local.android.ui.component.BaseComponent
import nu.annat.beholder.presenter.ComponentData

class ResultListActiveFiltersItemComponent(componentData: ComponentData) :
    BaseComponent<ResultListActiveFiltersItemCompBinding, ResultListActiveFiltersItemPresenter>(componentData),
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Passes the whole value, so the handler receives both the filter and its type id.
        act(RemoveActiveFilterAction(presenter.getData()))
    }

    override fun getBackgroundView(): View? = null
}
