/*
 * Binds an AverageRatingPresenter to the average rating layout. On a click it forwards the
 * presenter's action to act, and does nothing when that action is null.
 */
package ch.local.android.ui.prescomp

import android.view.View

import ch.local.android.databinding.AverageRatingCompBinding
import ch.local.android.ui.component.BaseComponent

import nu.annat.beholder.presenter.ComponentData

/** A compact component displaying a value-based star rating. */
@ComponentForView(view = AVERAGE_RATING_LAYOUT, dataClass = AverageRatingPresenter::class)
internal class AverageRatingComponent(componentData: ComponentData) :
    BaseComponent<AverageRatingCompBinding, AverageRatingPresenter>(componentData), View.OnClickListener {

    override fun onClick(v: View) {
        presenter.action?.let { act(it) }
    }
}
