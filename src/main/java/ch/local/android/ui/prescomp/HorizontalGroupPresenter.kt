/*
 * Exposes horizontal group data to its component. expandPos mirrors data.expandPosition, and
 * alignment turns a null data alignment into "", which the component treats as neither packed
 * style.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.HorizontalGroupData
import ch.local.android.ui.presenter.ActionablePresenter

class HorizontalGroupPresenter:ActionablePresenter<HorizontalGroupData, AnalyticsAction>(){
    override fun getDataClass(): Class<HorizontalGroupData> =HorizontalGroupData::class.java

    val expandPos: Int
        get() = data.expandPosition

    val alignment: String
        get() = data.alignment?:""


}
