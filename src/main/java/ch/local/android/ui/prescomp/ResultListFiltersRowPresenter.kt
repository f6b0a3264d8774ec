/*
 * Backs the filters row with a fixed item id and a bindable flag that is true only when the first
 * child itself has children. Both add and addAll notify the binding after the child list changes,
 * so the child area's visibility follows components as they arrive.
 */
package ch.local.android.ui.prescomp

import androidx.databinding.Bindable

import ch.local.android.BR
import ch.local.android.adapter.resultlist.action.ShowFiltersScreenAction
import ch.local.android.ui.presenter.ActionablePresenter

import nu.annat.beholder.presenter.ComponentInfo

class ResultListFiltersRowPresenter : ActionablePresenter<Any, ShowFiltersScreenAction>() {

    override fun getDataClass(): Class<Any> = Any::class.java

    override fun itemId(): Long {
        return "open_filters_row".hashCode().toLong()
    }
    @get:Bindable
    val isChildrenAreaVisible: Boolean
        get() = children.isNotEmpty() && children[0].children.isNotEmpty()

    override fun add(component: ComponentInfo) {
        super.add(component)
        notifyPropertyChanged(BR.childrenAreaVisible)
    }

    override fun addAll(components: Collection<ComponentInfo>) {
        super.addAll(components)
        notifyPropertyChanged(BR.childrenAreaVisible)
    }
}
