/*
 * Pairs search text with the handler that receives presenter actions for it.
 */
package ch.local.android

import ch.local.android.component.action.PresenterAction
import nu.annat.beholder.action.ActionHandler

data class SearchMessage(val text: String?, val actionHandler: ActionHandler<PresenterAction>)
