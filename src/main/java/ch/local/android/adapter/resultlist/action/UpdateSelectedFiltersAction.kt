/*
 * Data-class presenter action pairing a filter type id with the chosen filter value.
 */
package ch.local.android.adapter.resultlist.action

import ch.local.android.component.action.PresenterAction
import ch.local.android.model.resultlist.filters.FilterValue

data class UpdateSelectedFiltersAction(val typeId: String, val filter: FilterValue) : PresenterAction()
