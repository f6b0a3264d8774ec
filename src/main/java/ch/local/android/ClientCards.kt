/*
 * Builds the question cards shown in a card list and inserts each one into a caller's list of
 * ComponentInfo at a given index. Each card is a QuestionPresenter wrapped in a CardPresenter, and
 * is built from a title, an icon, a body text, a confirm action with its label, and a cancel
 * action with its label. Callers pair a check with an add call: locationAsked,
 * shouldAskTelemarketer or shouldShowRateQuestion decides whether the matching card is added. The
 * location, telemarketing and rating buttons each carry a HitAnalytics hit tagged "yes" or "no".
 */
package ch.local.android

import android.content.Context

import ch.local.android.analytics.HitAnalytics
import ch.local.android.component.action.AskForRateAction
import ch.local.android.component.action.CancelQuestionAction
import ch.local.android.component.action.DismissAskForRatingAction
import ch.local.android.component.action.LambdaAction
import ch.local.android.component.action.MultiAction
import ch.local.android.component.action.ShowLocationPermissionAction
import ch.local.android.component.action.ShowTelemarketingPermissionAction
import ch.local.android.ui.presenter.CardPresenter
import ch.local.android.ui.presenter.QuestionPresenter
import ch.local.android.utilities.RatingHelper
import ch.local.android.utilities.Utilities

import nu.annat.beholder.presenter.ComponentInfo

class ClientCards(val context: Context) {
    /**
     * Titles and bodies are passed as resource ids, but button labels are passed as strings, so
     * the labels are resolved here through the held context.
     */
    private fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Re-reads the shared preference on every access and never caches it.
     */
    val locationAsked: Boolean
        get() = SharedPrefs.isLocationAsked()

    /**
     * Inserting at the index shifts the later cards down. A position greater than the list size
     * throws IndexOutOfBoundsException.
     */
    fun addLocationCard(convert: MutableList<ComponentInfo>, position: Int) {
        convert.add(position, CardPresenter(null, QuestionPresenter(R.string.location_permission_title, R.drawable.icon_feature_location,
                R.string.location_permission_rationale,
                ShowLocationPermissionAction(HitAnalytics.create("widget-geolocation", "yes")), getString(R.string.mobile_yes),
                CancelQuestionAction("location", HitAnalytics.create("widget-geolocation", "no")), getString(R.string.mobile_no), null, null)))
    }

    /**
     * The question is offered only on devices that can make calls, and only until the lookup
     * question has been answered.
     */
    fun shouldAskTelemarketer(): Boolean {
        return Utilities.hasPhoneAbility(context) && !SharedPrefs.isCallLookupAsked()
    }

    fun addTelemarketingCard(convert: MutableList<ComponentInfo>, position: Int) {
        convert.add(position, CardPresenter(null, QuestionPresenter(R.string.enableTelemarketingHeader, R.drawable.icon_feature_telemarketing,
                R.string.prefs_confirm_detectservice,
                ShowTelemarketingPermissionAction(HitAnalytics.create("widget-telemarketing", "yes")), getString(R.string.mobile_yes),
                CancelQuestionAction("callLookup", HitAnalytics.create("widget-telemarketing", "no")), getString(R.string.mobile_no), null, null)))
    }

    /**
     * This card has a single button with a fixed label. All trailing cancel slots are null, so
     * there is no second button.
     */
    fun addRemoteLogInfoCard(convert: MutableList<ComponentInfo>, position: Int) {
        convert.add(position, CardPresenter(null,
                QuestionPresenter(R.string.remote_log_enabled_title, R.drawable.ic_warning_24dp, R.string.remote_log_enabled_text,
                        LambdaAction {
                            // apply() writes the preference asynchronously, so a read made right
                            // after this may still see the old value.
                            LocalApp.getSharedPreferences().edit().putBoolean("pref_enable_remote_logging", false).apply()
                        }, "Turn off", null, null, null, null)))
    }

    /**
     * Creates a new RatingHelper on each call and leaves the decision to it.
     */
    fun shouldShowRateQuestion(): Boolean {
        return RatingHelper(context).showRatingQuestion()
    }

    fun addRateQuestion(convert: MutableList<ComponentInfo>, position: Int) {
        // The rate button first dismisses the question without a hit and then asks for the rating
        // with the "yes" hit. "Later" dismisses with the "no" hit, so each choice records exactly
        // one hit.
        convert.add(position, CardPresenter(null,
                QuestionPresenter(R.string.please_rate_title, R.drawable.ic_drawer_heart_wrapper, R.string.please_rate_body,
                        MultiAction(DismissAskForRatingAction(null), AskForRateAction(HitAnalytics.create("widget-askforRating", "yes"))),
                        getString(R.string.rate_now_button), DismissAskForRatingAction(
                        HitAnalytics.create("widget-askforRating", "no")), getString(R.string.later), null, null)))
    }
}
