/*
 * Builds the notification shown for a looked-up caller without posting it. getCallNotification
 * turns a PhoneLookupResult into a notification whose tap opens MainActivity. MainActivity
 * receives a URI that ExtApiBuilder produces for the caller's number. The method picks a business
 * or private small icon from the call type. It uses the result's what as the title, and its where
 * as the text, or the raw number when where is null or empty.
 */
package ch.local.android.utilities

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color

import androidx.core.app.NotificationCompat

import ch.local.android.MainActivity
import ch.local.android.R
import ch.local.android.backend.ExtApiBuilder
import ch.local.android.calllookup.PhoneLookupResult

class CallIdNotificationHelper {

    companion object {
        private const val NOTIFICATION_CHANNEL_INFORMATION_ID = "information_channel"

        @JvmStatic
        private fun createInformationChannel(context: Context) {
            val name = context.getString(R.string.informational_notifications_channel)
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_INFORMATION_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(true)
            NotificationHelper.getNotificationManager(context).createNotificationChannel(channel)
        }

        @JvmStatic
        fun getCallNotification(context: Context, phoneLookupResult: PhoneLookupResult): Notification {
            val notificationIntent = Intent(context, MainActivity::class.java)
            // The intent's data URI is built from phoneNumber.number through setWhat, so
            // MainActivity receives the lookup for that number.
            val extApiBuilder = ExtApiBuilder()
            extApiBuilder.setWhat(phoneLookupResult.phoneNumber.number)
            notificationIntent.data = extApiBuilder.localUrl
            // NEW_TASK lets MainActivity start from the notification even when no task of the app
            // is in front.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Any call type other than Business falls back to the private icon.
            val icon = if (phoneLookupResult.callType == PhoneLookupResult.CallType.Business) R.drawable.icon_business else R.drawable.icon_private
            // FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent before creating this
            // one, and FLAG_IMMUTABLE stops the sender from altering the intent. Auto-cancel
            // removes the notification once it is tapped, and setWhen with setShowWhen shows the
            // time it was built.
            @Suppress("DEPRECATION")
            val notification = NotificationCompat.Builder(context, "calls_channel")
                .setContentTitle(phoneLookupResult.what)
                .setContentText(if (phoneLookupResult.where.isNullOrEmpty()) phoneLookupResult.phoneNumber.rawNumber else phoneLookupResult.where)
                .setSmallIcon(icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.icon))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .setColor(LocalColors.LOCAL_PRIMARY)
                .setShowWhen(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .build()

            return notification
        }
    }
}
