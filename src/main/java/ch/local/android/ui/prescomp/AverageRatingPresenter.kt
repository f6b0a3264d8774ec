/*
 * Turns AverageRatingData.value into a star count by multiplying it by five. From that count it
 * derives an integer level for the layout and a rounded spoken label.
 */
package ch.local.android.ui.prescomp

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.AverageRatingData
import ch.local.android.ui.presenter.ActionablePresenter
import ch.local.android.utilities.AccessibilityUtils

/** Presenter for the [ch.local.android.garnish.component.AverageRatingData] entity. */
internal class AverageRatingPresenter : ActionablePresenter<AverageRatingData, AnalyticsAction>() {

    override fun getDataClass(): Class<AverageRatingData> = AverageRatingData::class.java

    /**
     * The level is the star count times 100, truncated. For example, a value of 0.7 gives 3.5
     * stars and level 350, and a null value gives 0.
     */
    fun ratingsLevel(): Int {
        val value = data.value
        if (value != null) {
            val numberOfStars: Double = numberOfStars()
            return (numberOfStars * 100).toInt()
        }

        return 0
    }

    private fun numberOfStars(): Double {
        val value = data.value
        return if (value != null) value.toDouble() * 5 else 0.0
    }

    fun contentDescription(): String {
        // A null value produces the label for 0.0 stars.
        return AccessibilityUtils.getRoundedStarRatingLabel(numberOfStars().toFloat())
    }

}
