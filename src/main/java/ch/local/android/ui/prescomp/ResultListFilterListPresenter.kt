/*
 * Presents one FilterType, plus the collapsed state and visible-child count that its list
 * component reads and writes back.
 */
package ch.local.android.ui.prescomp

import android.text.TextUtils
import ch.local.android.component.action.PresenterAction
import ch.local.android.model.resultlist.filters.FilterType
import ch.local.android.ui.presenter.ActionablePresenter

class ResultListFilterListPresenter : ActionablePresenter<FilterType, PresenterAction>() {

    override fun getDataClass(): Class<FilterType> = FilterType::class.java

    override fun itemId(): Long = data.id.hashCode().toLong()

    fun isTitleVisible(): Boolean = !TextUtils.isEmpty(data.name)

    /**
     * With the default of 3, four values show the toggle and three do not.
     */
    fun getIsToggleVisible(): Boolean = data.getValues().size > visibleChildren

    var isCollapsed = true

    fun getTitle(): String = data.name

    fun getId(): String = data.id

    var visibleChildren = 3
}
