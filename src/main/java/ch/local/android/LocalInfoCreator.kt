/*
 * Adds optional prompt cards to the top of a list of components.
 */
package ch.local.android

import android.content.Context
import nu.annat.beholder.presenter.ComponentInfo

class LocalInfoCreator(val context: Context) {

    val cardCreator = ClientCards(context)

    /**
     * Every card is inserted at index 0, so later inserts end up above earlier ones. The remote
     * log card is independent, while telemarketing, location and rating are exclusive, in that
     * priority.
     */
    fun addOptionalCards(componentInfos: MutableList<ComponentInfo>) {
        if (LocalApp.getSharedPreferences().getBoolean("pref_enable_remote_logging", false)) {
            cardCreator.addRemoteLogInfoCard(componentInfos, 0)
        }

        if (cardCreator.shouldAskTelemarketer()) {
            cardCreator.addTelemarketingCard(componentInfos, 0)
        } else if (!cardCreator.locationAsked) {
            cardCreator.addLocationCard(componentInfos, 0)
        } else {
            if (cardCreator.shouldShowRateQuestion()) {
                cardCreator.addRateQuestion(componentInfos, 0)
            }
        }
    }
}
