/*
 * Binds VerticalGroupData and exposes its optional divider unchanged; when it is null,
 * VerticalGroupComponent adds no divider decoration.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.VerticalGroupData
import ch.local.android.garnish.model.Divider
import ch.local.android.ui.presenter.ActionablePresenter

class VerticalGroupPresenter : ActionablePresenter<VerticalGroupData, AnalyticsAction>() {

    override fun getDataClass(): Class<VerticalGroupData> = VerticalGroupData::class.java

    val divider: Divider?
        get() = data.divider
}
