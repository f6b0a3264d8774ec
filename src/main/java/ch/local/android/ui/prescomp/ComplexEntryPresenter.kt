/*
 * Feeds a ComplexEntryData to the complex entry layout: badge, title, subtitle, caption, average
 * rating, rating caption and favorites. Most values have a visibility flag that is true when the
 * value is non-null. The rating is instead shown only when its derived level is non-zero.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.ComplexEntryData
import ch.local.android.ui.presenter.ActionablePresenter
import ch.local.android.utilities.AccessibilityUtils

/** Presenter for the [ComplexEntryData] entity. */
internal class ComplexEntryPresenter : ActionablePresenter<ComplexEntryData, AnalyticsAction>() {

    override fun getDataClass(): Class<ComplexEntryData> = ComplexEntryData::class.java

    fun badgeUrl(): String? = data.badge?.url

    fun isBadgeVisible(): Boolean = data.badge?.url != null

    fun title(): String? = data.title

    fun isTitleVisible(): Boolean = data.title != null

    fun subtitle(): String? = data.subtitle

    fun isSubtitleVisible(): Boolean = data.subtitle != null

    fun caption(): String? = data.caption

    fun isCaptionVisible(): Boolean = data.caption != null

    fun starsContentDescription(): String {
        return AccessibilityUtils.getRoundedStarRatingLabel(numberOfStars().toFloat())
    }

    /**
     * A rating is hidden when it truncates to level 0. That happens for a null rating and for any
     * rating below 0.002, since 0.001 × 5 × 100 = 0.5 truncates to 0.
     */
    fun isAverageRatingVisible() = ratingsLevel() != 0

    /**
     * The rating is multiplied by five and then by 100, and the result is truncated. For example,
     * 0.8433 gives 4.2165 stars and level 421.
     */
    fun ratingsLevel(): Int {
        val averageRating = data.averageRating

        if (averageRating != null) {
            val numberOfStars: Double = numberOfStars()
            return (numberOfStars * 100).toInt()
        }

        return 0
    }

    /**
     * A null rating gives 0.0 stars, so starsContentDescription then produces the label for zero
     * stars.
     */
    private fun numberOfStars(): Double {
        val averageRating = data.averageRating
        return if (averageRating != null)
            averageRating.toDouble() * 5
        else
            0.0
    }

    fun ratingCaption(): String? = data.ratingCaption

    fun isRatingCaptionVisible(): Boolean = data.ratingCaption != null

    fun favorited(): Boolean? = data.favorited

    /**
     * Only null hides the favorite marker. Both true and false are shown.
     */
    fun isFavoritedVisible(): Boolean = data.favorited != null

    fun favoritesCaption(): String? = data.favoritesCaption

    fun isFavoritesCaptionVisible(): Boolean = data.favoritesCaption != null

    /**
     * Returns the same value as favoritesCaption.
     */
    fun favoritesCaptionDescription(): String? = data.favoritesCaption ?: null
}
