package ch.local.android.ui.prescomp

import android.view.View

import ch.local.android.databinding.ComplexEntryCompBinding
import ch.local.android.ui.component.BaseComponent

import nu.annat.beholder.presenter.ComponentData

/** A component displaying an entry with captions, rating and favorites, with an optional action. */
@ComponentForView(view = COMPLEX_ENTRY_LAYOUT, dataClass = ComplexEntryPresenter::class)
internal class ComplexEntryComponent(componentData: ComponentData) :
    BaseComponent<ComplexEntryCompBinding, ComplexEntryPresenter>(componentData), View.OnClickListener {

    override fun onClick(v: View) {
        // Taps do nothing when the presenter has no action.
        presenter.action?.let { act(it) }
    }
}
