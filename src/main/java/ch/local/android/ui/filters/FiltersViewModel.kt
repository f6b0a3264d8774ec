/*
 * Keeps the filter state of a result list across rebuilds of its component hierarchy.
 * loadComponents turns a Filtering into one presenter per filter type, using a range presenter for
 * the "distance" type and a collapsible list presenter holding one item presenter per value for
 * every other type. It then stores a copied Filtering and a FiltersPresenter built from the total
 * result count. Active values found while loading are put into activeFilters, which the add,
 * remove and clear methods also change. Call expanded before rebuilding, since loadComponents
 * reads expandedFilterTypes to decide which lists start collapsed.
 */
package ch.local.android.ui.filters

import androidx.lifecycle.ViewModel

import ch.local.android.backend.ExtApiBuilder
import ch.local.android.component.action.PresenterAction
import ch.local.android.model.resultlist.filters.ActiveFilterValue
import ch.local.android.model.resultlist.filters.ActiveFilters
import ch.local.android.model.resultlist.filters.FilterType
import ch.local.android.model.resultlist.filters.FilterValue
import ch.local.android.model.resultlist.filters.Filtering
import ch.local.android.ui.prescomp.ResultListFilterListItemPresenter
import ch.local.android.ui.prescomp.ResultListFilterListPresenter
import ch.local.android.ui.prescomp.ResultListFilterRangeItemPresenter
import ch.local.android.ui.presenter.ActionablePresenter

import nu.annat.beholder.presenter.ComponentInfo

class FiltersViewModel : ViewModel() {

    /**
     * Stays null until the first loadComponents call. Until then, extApiBuilderForCurrentFilters
     * passes a null filter string and clearAllActiveFilters skips deselectAll.
     */
    var filtering: Filtering? = null
        private set
    private val activeFilters: ActiveFilters = ActiveFilters()
    /**
     * Ids of the filter types the user has opened. loadComponents never resets this set, so it
     * survives every rebuild.
     */
    private var expandedFilterTypes: MutableSet<String> = HashSet()

    /* Presenter created from the total result count of the current filtering */
    private var presenter: FiltersPresenter = FiltersPresenter(0)


    /**
     * Each read builds a new builder from the filtering stored by the latest loadComponents call,
     * so changes made after that call are not included.
     */
    val extApiBuilderForCurrentFilters: ExtApiBuilder
        get() {
            val b = ExtApiBuilder()
            b.setFilter(filtering?.getFilteringString())
            b.setLimitResultsPerQuery(0)
            return b
        }


    /** Creates components out of the filtering data */
    fun loadComponents(filtering: Filtering): ArrayList<ComponentInfo> {
        val filterTypes = ArrayList<ComponentInfo>()
        val filterTypesData: MutableList<FilterType> = ArrayList()
        for (type in filtering.getFilters()) {
            val typePresenter: ActionablePresenter<FilterType, PresenterAction>
            val values = ArrayList<FilterValue>()
            // The "distance" branch leaves values empty, so its FilterType carries only the id,
            // name and range.
            when (type.id) {
                "distance" -> typePresenter =
                    ResultListFilterRangeItemPresenter() as ActionablePresenter<FilterType, PresenterAction>
                else -> {
                    typePresenter =
                        ResultListFilterListPresenter() as ActionablePresenter<FilterType, PresenterAction>
                    (typePresenter as ResultListFilterListPresenter).isCollapsed = !expandedFilterTypes.contains(type.id)
                    for (value in type.getValues()) {
                        val valuePresenter = ResultListFilterListItemPresenter(type.id)
                        // The same FilterValue instance goes into the item presenter and into the
                        // values list of the new FilterType.
                        val fvd = FilterValue(
                            value.id,
                            value.name,
                            value.freq,
                            value.active
                        )
                        values.add(fvd)
                        valuePresenter.data = fvd

                        typePresenter.add(valuePresenter)

                        // check for active filters
                        if (fvd.active) {
                            // Every loadComponents call adds the active values again. How a value
                            // that is already present is handled depends on ActiveFilters.add.
                            val filter = ActiveFilterValue(type.id, fvd)
                            activeFilters.add(filter)
                        }
                    }
                }
            }
            val filterType = FilterType(type.id, type.name, type.range, values)

            filterTypesData.add(filterType)

            typePresenter.data = filterType

            filterTypes.add(typePresenter)

        }

        // Keeps a Filtering rebuilt from the new FilterType objects rather than the argument
        // itself, so deselectAll later acts on this rebuilt object.
        this.filtering = Filtering(filtering.getTotalResults(), ArrayList(filterTypesData))
        // Replaced on every load, so getFiltersPresenter returns the presenter of the latest
        // filtering.
        this.presenter = FiltersPresenter(filtering.getTotalResults())

        return filterTypes
    }


    /**
     * Adds [filter] to the active filters.
     *
     * @param filter the active filter value.
     */
    fun addActiveFilter(filter: ActiveFilterValue): Int {
        return activeFilters.add(filter)
    }

    /**
     * Removes [filter] from the active filters.
     *
     * @param filter the active filter value.
     */
    fun removeActiveFilter(filter: ActiveFilterValue): Int {
        return activeFilters.remove(filter)
    }

    fun clearAllActiveFilters() {

        activeFilters.removeAll()
        // Does nothing to the filtering when loadComponents has not run yet.
        filtering?.deselectAll()

    }

    fun getActiveFiltersList(): ArrayList<ActiveFilterValue> {
        return activeFilters.activeFilters
    }

    fun hasActiveFilters(): Boolean {
        return activeFilters.activeFilters.size > 0
    }

    /**
     * Returns the presenter created for the current filtering.
     */
    fun getFiltersPresenter(): FiltersPresenter {
        return presenter
    }

    /**
     * Stores the expanded state (when filter category is opened) in a set so that it
     * can be preserved when the component hierarchy gets re-created.
     *
     * @param expanded True if the filter category is expanded
     */
    fun expanded(typeId: String, expanded: Boolean) {
        if (expanded) {
            expandedFilterTypes.add(typeId)
        } else {
            expandedFilterTypes.remove(typeId)
        }
    }
}
