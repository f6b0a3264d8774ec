/*
 * Exposes a ButtonData title and style list to ButtonComponent, and reports whether the button is
 * active.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.ButtonData
import ch.local.android.ui.presenter.ActionablePresenter

/** Presenter for the [ch.local.android.garnish.component.ButtonData] entity. */
internal class ButtonPresenter : ActionablePresenter<ButtonData, AnalyticsAction>() {

    override fun getDataClass(): Class<ButtonData> = ButtonData::class.java

    fun getTitle(): String? {
        return data.title
    }

    fun getActive(): Boolean {
        // The button is active exactly when an action is attached, whatever the data holds.
        return action != null
    }

    fun getStyle(): List<String> {
        // A missing style list becomes empty, so ButtonComponent's style loop then runs zero
        // times.
        return data.style ?: emptyList()
    }
}
