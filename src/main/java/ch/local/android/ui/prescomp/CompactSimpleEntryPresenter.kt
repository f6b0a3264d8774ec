/*
 * Reads background, badge, title and subtitle of a CompactEntryData for the compact entry layout,
 * along with flags for showing the badge, showing the subtitle and drawing the background as an
 * icon.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.CompactEntryData
import ch.local.android.ui.presenter.ActionablePresenter

internal class CompactSimpleEntryPresenter : ActionablePresenter<CompactEntryData, AnalyticsAction>() {

    public override fun getDataClass(): Class<CompactEntryData> {
        return CompactEntryData::class.java
    }

    val imageUrl: String?
        get() = data.background?.url

    val imageType: String?
        get() = data.background?.type

    val badgeUrl: String?
        get() = data.badge?.url

    fun isBadgeShowing(): Boolean {
        return data.badge?.url != null
    }

    val title: String?
        get() = data.title

    val subTitle: String?
        get() = data.subTitle

    fun hasSubTitle(): Boolean {
        // Returns false for both a null subtitle and an empty one.
        return data.subTitle != null && !data.subTitle!!.isEmpty()
    }

    val isBackgroundIcon: Boolean
        get() = data.background?.type == "icon"

    override fun itemId(): Long {
        // Entries with equal entryId strings get equal item ids. When entryId is null, the base
        // class id is used.
        return data.entryId?.hashCode()?.toLong() ?: super.itemId()
    }
}
