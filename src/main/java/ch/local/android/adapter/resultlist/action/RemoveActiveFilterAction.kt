/*
 * Data-class presenter action holding the one active filter value to remove.
 */
package ch.local.android.adapter.resultlist.action

import ch.local.android.component.action.PresenterAction
import ch.local.android.model.resultlist.filters.ActiveFilterValue

data class RemoveActiveFilterAction(val activeFilter: ActiveFilterValue) : PresenterAction()
