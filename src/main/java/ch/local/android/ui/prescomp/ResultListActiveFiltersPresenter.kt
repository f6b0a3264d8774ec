/*
 * Holds the active-filter child presenters for the group component. It exposes a bindable flag
 * that is true while any child exists, and every change to the children notifies that property.
 */
package ch.local.android.ui.prescomp

import androidx.databinding.Bindable
import ch.local.android.BR
import ch.local.android.adapter.resultlist.action.ClearAllActiveFilters
import ch.local.android.ui.presenter.ActionablePresenter
import nu.annat.beholder.presenter.ComponentInfo

class ResultListActiveFiltersPresenter : ActionablePresenter<Any, ClearAllActiveFilters>() {

    override fun getDataClass(): Class<Any> = Any::class.java

    /**
     * A fixed string hash, so this list always has the same item id.
     */
    override fun itemId(): Long = "active_filters_list".hashCode().toLong()

    @Bindable
    fun isActiveFiltersVisible(): Boolean {
        return children.isNotEmpty()
    }

    override fun add(component: ComponentInfo) {
        super.add(component)
        notifyPropertyChanged(BR.activeFiltersVisible)
    }

    fun addAt(presenter: ComponentInfo, index: Int) {
        when {
            // At or past the end appends. A negative index adds nothing but still notifies.
            index >= children.size -> children.add(presenter)
            index >= 0 -> children.add(index, presenter)
        }
        notifyPropertyChanged(BR.activeFiltersVisible)
    }

    fun removeAt(index: Int) {
        children.removeAt(index)
        notifyPropertyChanged(BR.activeFiltersVisible)
    }

    fun clear() {
        children.clear()
        notifyPropertyChanged(BR.activeFiltersVisible)
    }
}
