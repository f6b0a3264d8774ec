/*
 * Renders one selectable filter value. A click flips its active state, then sends an
 * UpdateSelectedFiltersAction with the type id and the value.
 */
package ch.local.android.ui.prescomp

import android.view.View
import ch.local.android.adapter.resultlist.action.UpdateSelectedFiltersAction
import ch.local.android.databinding.ResultListFilterListItemCompBinding
import ch.local.android.ui.component.BaseComponent
import nu.annat.beholder.presenter.ComponentData

class ResultListFilterListItemComponent(componentData: ComponentData) :
    BaseComponent<ResultListFilterListItemCompBinding, ResultListFilterListItemPresenter>(
        componentData
    ),
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Toggling first makes the action carry the new active state.
        presenter.toggle()
        act(UpdateSelectedFiltersAction(presenter.typeId, presenter.data))
    }

    override fun getBackgroundView(): View? = null
}
