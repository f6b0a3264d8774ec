/*
 * Presents NavigationItemData to the navigation item view: the title as a Spannable, the image URL
 * and type, the style names, and whether an image can be shown.
 */
package ch.local.android.ui.prescomp

import android.text.Spannable
import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.NavigationItemData
import ch.local.android.ui.presenter.ActionablePresenter
import ch.local.android.utilities.SpannableUtils

class NavigationItemPresenter : ActionablePresenter<NavigationItemData, AnalyticsAction>() {

    fun title(): Spannable = SpannableUtils.getSpannable(data.title)

    fun url(): String? = data.image?.url

    /**
     * An image object whose URL is null counts as hidden.
     */
    fun isImageVisible() = data.image != null && data.image?.url != null

    fun imageType() = data.image?.type

    fun getStyle(): List<String> {
        return data.style ?: listOf()
    }

    override fun getDataClass() = NavigationItemData::class.java
}
