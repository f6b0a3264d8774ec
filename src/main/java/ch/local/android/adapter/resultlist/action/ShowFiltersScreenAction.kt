/*
 * Presenter action with no fields; it signals by its type alone.
 */
package ch.local.android.adapter.resultlist.action

import ch.local.android.component.action.PresenterAction

class ShowFiltersScreenAction : PresenterAction()
