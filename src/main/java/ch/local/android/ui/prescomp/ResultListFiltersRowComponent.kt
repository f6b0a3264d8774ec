/*
 * Hosts child components in the binding's childArea and, as its own click listener, dispatches a
 * fresh ShowFiltersScreenAction through act on any click, whichever view was clicked.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.view.ViewGroup

import ch.local.android.adapter.resultlist.action.ShowFiltersScreenAction
import ch.local.android.databinding.ResultListFiltersRowCompBinding
import ch.local.android.ui.component.BaseComponentGroup

import nu.annat.beholder.presenter.ComponentData

class ResultListFiltersRowComponent(
    componentData: ComponentData
) : BaseComponentGroup<ResultListFiltersRowCompBinding, ResultListFiltersRowPresenter>(componentData), View.OnClickListener {

    public override fun getChildArea(): ViewGroup {
        return binding.childArea
    }

    override fun onClick(v: View?) {
        act(ShowFiltersScreenAction())
    }
}
