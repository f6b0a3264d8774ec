/*
 * Carries the immutable values of a floating menu item: type, title, icon URL, optional action and
 * optional analytics event.
 */
package ch.local.android.ui.prescomp

import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent
import ch.local.android.component.action.PresenterAction
import ch.local.android.ui.presenter.Presenter

class FabMenuListItemPresenter(
    val type: String,
    val title: String,
    val iconUrl: String,
    val action: PresenterAction?,
    val analyticsEvent: AnalyticsEvent?,
) : Presenter()
