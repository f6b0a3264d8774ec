/*
 * Exposes one ActiveFilterValue to its view: the filter's name, its id, the id of its containing
 * type, and an item id.
 */
package ch.local.android.ui.prescomp

import ch.local.android.adapter.resultlist.action.UpdateSelectedFiltersAction
import ch.local.android.model.resultlist.filters.ActiveFilterValue
import ch.local.android.ui.presenter.ActionablePresenter

class ResultListActiveFiltersItemPresenter :
    ActionablePresenter<ActiveFilterValue, UpdateSelectedFiltersAction>() {

    fun getTitle(): String = data.filter.name

    fun getId(): String = data.filter.id

    /**
     * It's the id of the filter type which contains the filter
     */
    fun getTypeId(): String = data.typeId

    fun getValue(): String = data.filter.name

    override fun getDataClass(): Class<ActiveFilterValue> = ActiveFilterValue::class.java

    /**
     * Hashes a prefixed string, so for filter id "42" it hashes "active_filter_42", then widens
     * the Int to Long.
     */
    override fun itemId(): Long = "active_filter_${data.filter.id}".hashCode().toLong()
}
