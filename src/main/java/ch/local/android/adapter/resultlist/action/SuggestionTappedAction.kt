/*
 * Presenter action holding the tapped suggestion item in a mutable property.
 */
package ch.local.android.adapter.resultlist.action

import ch.local.android.backend.response.AutoSuggestionItem
import ch.local.android.component.action.PresenterAction

class SuggestionTappedAction(var autoSuggestionItem: AutoSuggestionItem) : PresenterAction()
