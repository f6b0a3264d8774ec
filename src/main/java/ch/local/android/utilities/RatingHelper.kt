/*
 * Decides when to ask for a rating, using a postpone count and a last timestamp from SharedPrefs
 * plus the business contact count from SavedStats. Each postpone raises both the waiting time and
 * the required contact count. stopPhoneRatingQuestion pushes the timestamp out of reach.
 */
package ch.local.android.utilities

import android.content.Context

import ch.local.android.SharedPrefs

import java.util.concurrent.TimeUnit

import kotlin.math.pow

class RatingHelper(val context: Context) {

    fun showRatingQuestion(): Boolean =
        System.currentTimeMillis() >= getTimestampToReach()
                && SavedStats(context.applicationContext).businessContactCount >= getCountToReach()

    fun reset() {
        SharedPrefs.setRatingQuestionLastTimestamp(0L)
        SharedPrefs.setRatingQuestionPostponeCount(0)
    }

    fun stopPhoneRatingQuestion() {
        SharedPrefs.setRatingQuestionLastTimestamp(Long.MAX_VALUE)
    }

    fun postponePhoneRatingQuestion() {
        SharedPrefs.setRatingQuestionPostponeCount(SharedPrefs.getRatingQuestionPostponeCount() + 1)
        SharedPrefs.setRatingQuestionLastTimestamp(System.currentTimeMillis())
    }

    /**
     * With a postpone count of 1, the question waits 7 times 4, so 28 days after the last
     * postpone, and needs 6 business contacts. After reset it needs 3 contacts and no wait.
     */
    private fun getCountToReach(): Int {
        val rateCount = 3
        return rateCount * (SharedPrefs.getRatingQuestionPostponeCount() + 1)
    }

    private fun getTimestampToReach(): Long {
        val daysBetweenFirstDialog = 7
        // Adding to the Long.MAX_VALUE set by stopPhoneRatingQuestion overflows to a negative sum,
        // which the clamp below turns back into Long.MAX_VALUE, so the question never shows.
        val timestampInTheFuture =
            TimeUnit.DAYS.toMillis(
                daysBetweenFirstDialog.toLong() * 4.0.pow(SharedPrefs.getRatingQuestionPostponeCount()).toLong()
            ) + SharedPrefs.getRatingQuestionLastTimestamp()

        // timestamp could be negative number in case the timestampInTheFuture would get over the long range
        return if (timestampInTheFuture < 0) Long.MAX_VALUE else timestampInTheFuture
    }
}
