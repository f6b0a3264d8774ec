/*
 * Presents LabelData to a view: its text as a Spannable built by SpannableUtils, and its style
 * names.
 */
package ch.local.android.ui.prescomp

import android.text.Spannable
import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.LabelData
import ch.local.android.ui.presenter.ActionablePresenter
import ch.local.android.utilities.SpannableUtils

class LabelPresenter : ActionablePresenter<LabelData, AnalyticsAction>() {

    fun text(): Spannable = SpannableUtils.getSpannable(data.text)

    fun getStyle(): List<String> {
        // A null style list becomes an empty list, so callers need no null check.
        return data.style ?: listOf()
    }

    override fun getDataClass(): Class<LabelData> = LabelData::class.java
}
