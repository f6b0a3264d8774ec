/*
 * Maps the group's axis to a LinearLayout orientation and reports its data class.
 */
package ch.local.android.ui.prescomp

import android.widget.LinearLayout
import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.GroupData
import ch.local.android.ui.presenter.ActionablePresenter

class GroupPresenter : ActionablePresenter<GroupData, AnalyticsAction>() {

    /**
     * Only the exact string "vertical" gives a vertical layout. Any other value, including null,
     * gives a horizontal one.
     */
    fun getOrientation(): Int {
        return if (data.axis == "vertical") LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    override fun getDataClass(): Class<GroupData> {
        return GroupData::class.java
    }
}
