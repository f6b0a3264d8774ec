/*
 * Presents one FilterValue of the filter type whose id it keeps in typeId. It exposes the name,
 * the id, an optional frequency text, and a bindable active flag that toggle flips and notifies.
 */
package ch.local.android.ui.prescomp

import androidx.databinding.Bindable
import ch.local.android.BR
import ch.local.android.adapter.resultlist.action.UpdateSelectedFiltersAction
import ch.local.android.model.resultlist.filters.FilterValue
import ch.local.android.ui.presenter.ActionablePresenter

class ResultListFilterListItemPresenter constructor(
    val typeId: String
) : ActionablePresenter<FilterValue, UpdateSelectedFiltersAction>() {

    override fun getDataClass(): Class<FilterValue> = FilterValue::class.java

    override fun itemId(): Long = data.id.hashCode().toLong()

    fun getId(): String = data.id

    fun getTitle(): String = data.name

    /**
     * A null frequency gives an empty string, and isFrequencyVisible lets the view hide it.
     */
    fun getFrequency(): String = if (data.freq != null) data.freq.toString() else ""

    fun isFrequencyVisible() = data.freq != null

    @Bindable
    fun getActiveVisibility(): Boolean {
        return data.active
    }

    fun toggle() {
        data.active = !data.active
        notifyPropertyChanged(BR.activeVisibility)
    }
}
