/*
 * Exposes image-and-content data to its component. The image URL and type are read straight from
 * data.image, and a null style list becomes an empty one, so the component's style loop simply
 * runs zero times.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.ImageAndContentData
import ch.local.android.ui.presenter.ActionablePresenter

class ImageAndContentPresenter: ActionablePresenter<ImageAndContentData, AnalyticsAction>() {
    override fun getDataClass(): Class<ImageAndContentData> =ImageAndContentData::class.java

    fun imageUrl():String{
        return data.image.url
    }

    fun imageType(): String{
        return data.image.type
    }

    fun getStyle(): List<String> {
        return data.style ?: emptyList()
    }
}
