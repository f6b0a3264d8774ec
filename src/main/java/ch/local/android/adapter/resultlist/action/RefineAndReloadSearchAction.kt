/*
 * Presenter action carrying an optional parameter map and extra search data for refining and
 * reloading a search.
 */
package ch.local.android.adapter.resultlist.action

import ch.local.android.component.action.PresenterAction
import ch.local.android.utilities.AdditionalSearchData

data class RefineAndReloadSearchAction(
    val params: Map<String, String>?,
    val additionalSearchData: AdditionalSearchData?
) : PresenterAction()
