/*
 * Feeds the title, subtitle and caption of an AdEntryData to the ad entry layout. Each value has a
 * visibility flag that is true exactly when the value is non-null.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.AdEntryData
import ch.local.android.ui.presenter.ActionablePresenter

/** Presenter for the [ch.local.android.garnish.component.AdEntryData] entity. */
internal class AdEntryPresenter : ActionablePresenter<AdEntryData, AnalyticsAction>() {

    override fun getDataClass(): Class<AdEntryData> = AdEntryData::class.java

    fun title(): String? = data.title

    /**
     * An empty title still counts as visible, because only null is checked.
     */
    fun isTitleVisible(): Boolean = data.title != null

    fun subtitle(): String? = data.subtitle

    fun isSubtitleVisible(): Boolean = data.subtitle != null

    fun caption(): String? = data.caption

    fun isCaptionVisible(): Boolean = data.caption != null
}
