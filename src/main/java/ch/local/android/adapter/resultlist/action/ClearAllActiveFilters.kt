package ch.local.android.adapter.resultlist.action

import ch.local.android.component.action.PresenterAction

/**
 * Clear all active filters.
 */
class ClearAllActiveFilters : PresenterAction()
