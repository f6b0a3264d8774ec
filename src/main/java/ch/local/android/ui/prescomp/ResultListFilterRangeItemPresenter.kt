/*
 * Presents a range filter to a view: bounds, current value and unit-suffixed labels all come from
 * the bound FilterType's range, which every getter except the two title ones forces non-null with
 * !!. The value setter instead does nothing when no range is set.
 */
package ch.local.android.ui.prescomp

import android.text.TextUtils

import ch.local.android.component.action.PresenterAction
import ch.local.android.model.resultlist.filters.FilterRange
import ch.local.android.model.resultlist.filters.FilterType
import ch.local.android.ui.presenter.ActionablePresenter

class ResultListFilterRangeItemPresenter : ActionablePresenter<FilterType, PresenterAction>() {

    override fun getDataClass(): Class<FilterType> = FilterType::class.java

    val title: String
        get() = data?.name ?: ""

    val isTitleVisible: Boolean
        get() = !TextUtils.isEmpty(data.name)

    val max: Int
        get() = data.range!!.max

    val min: Int
        get() = data.range!!.min

    var value: Float
        get() = data.range!!.value
        set(value) {
            data.range?.value = value
        }

    val valueLabel: String
        get() = String.format("%.2f " + data.range!!.unit, value)

    val maxLabel: String
        get() = String.format("%d " + data.range!!.unit, max)

    val minLabel: String
        get() = String.format("%d " + data.range!!.unit, min)

    /**
     * Reciprocal of the step, e.g. a step of 4 gives 0.25.
     */
    val stepFactor: Float
        get() = 1f / data.range!!.step
}
