/*
 * Binds VerticalImageAndContentData and exposes its image URL and type plus a style list that is
 * never null. A missing style becomes an empty list, so the component's style loop simply runs
 * zero times.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.VerticalImageAndContentData
import ch.local.android.ui.presenter.ActionablePresenter

class VerticalImageAndContentPresenter : ActionablePresenter<VerticalImageAndContentData, AnalyticsAction>() {
    override fun getDataClass(): Class<VerticalImageAndContentData> = VerticalImageAndContentData::class.java


    fun imageUrl(): String = data.image.url
    fun imageType(): String = data.image.type
    val style: List<String>
        get() = data.style ?: emptyList()
}
