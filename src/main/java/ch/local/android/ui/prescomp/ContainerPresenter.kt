/*
 * Presents container data, whose class is reported for deserialization, and exposes its style list
 * while carrying an analytics action. Styles are read straight from the bound data.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.ContainerData
import ch.local.android.ui.presenter.ActionablePresenter

class ContainerPresenter : ActionablePresenter<ContainerData, AnalyticsAction>() {

    override fun getDataClass(): Class<ContainerData> {
        return ContainerData::class.java
    }

    /**
     * A missing style list is returned as an empty list, so callers never see null.
     */
    fun getStyle(): List<String> {
        return data.style ?: emptyList()
    }
}
