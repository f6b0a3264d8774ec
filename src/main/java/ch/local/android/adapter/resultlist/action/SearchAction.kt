/*
 * Presenter action carrying the search text as a read-only string.
 */
package ch.local.android.adapter.resultlist.action

import ch.local.android.component.action.PresenterAction

class SearchAction(val search: String) : PresenterAction()
