/*
 * Binds a CompactSimpleEntryPresenter to the compact_simple_entry_comp layout, naming the resource
 * directly in its annotation. On a click it passes the presenter's action to act.
 */
package ch.local.android.ui.prescomp

import android.view.View

import ch.local.android.R
import ch.local.android.databinding.CompactSimpleEntryCompBinding
import ch.local.android.ui.component.BaseComponent

import nu.annat.beholder.presenter.ComponentData

@ComponentForView(view = R.layout.compact_simple_entry_comp, dataClass = CompactSimpleEntryPresenter::class)
internal class CompactSimpleEntryComponent(componentData: ComponentData) : BaseComponent<CompactSimpleEntryCompBinding, CompactSimpleEntryPresenter>(componentData), View.OnClickListener {

    override fun onClick(v: View) {
        act(presenter.action)
    }
}
