/*
 * Binds an AdEntryPresenter to the ad entry layout through the ComponentForView annotation. On a
 * click it passes the presenter's action straight to act.
 */
package ch.local.android.ui.prescomp

import android.view.View

import ch.local.android.databinding.AdEntryCompBinding
import ch.local.android.ui.component.BaseComponent

import nu.annat.beholder.presenter.ComponentData

/**
 * GARNISH COMPONENT
 * Displays an ad entry.
 */
@ComponentForView(view = AD_ENTRY_LAYOUT, dataClass = AdEntryPresenter::class)
internal class AdEntryComponent(componentData: ComponentData) :
    BaseComponent<AdEntryCompBinding, AdEntryPresenter>(componentData), View.OnClickListener {
    override fun onClick(v: View) {
        act(presenter.action)
    }
}
