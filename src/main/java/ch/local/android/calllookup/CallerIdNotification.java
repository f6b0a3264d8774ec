/*
 * Builds the status-bar notification for a looked-up call. Tapping it opens the main activity with
 * a link for the caller's number built by ExtApiBuilder. The two public ids name the notification
 * slots that CallNotifier uses for the call notification and for the overlay permission nudge.
 */
package ch.local.android.calllookup;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import ch.local.android.MainActivity;
import ch.local.android.R;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.utilities.LocalColors;

public class CallerIdNotification {

    public static final int ALERT_WINDOW_NOTIFICATION_ID = 6;
    public static final int OVERLAY_PERMISSION_NOTIF_ID = 1235;

    public static Notification getCallNotification(Context context, PhoneLookupResult phoneLookupResult) {
        Intent openLocalIntent = new Intent(context, MainActivity.class);
        ExtApiBuilder builder = new ExtApiBuilder();
        // The link uses getNumber, while the text fallback below shows getRawNumber.
        builder.setWhat(phoneLookupResult.getPhoneNumber().getNumber());
        Uri uri = builder.getLocalUrl();
        openLocalIntent.setData(uri);
        openLocalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Only the Business call type gets the business icon. Every other type, spam included,
        // keeps the private icon.
        int smallIconId = R.drawable.icon_private;
        if (phoneLookupResult.getCallType().equals(PhoneLookupResult.CallType.Business)) {
            smallIconId = R.drawable.icon_business;
        }

        // On Android O and later the "calls_channel" channel must already exist for the
        // notification to appear. The text shows the address, or the raw number when the address
        // is empty. Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent
        // with that code, so a tap on an older notification built this way no longer opens
        // anything.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "calls_channel")
                .setContentTitle(phoneLookupResult.getWhat())
                .setContentText(TextUtils.isEmpty(phoneLookupResult.getWhere()) ?
                        phoneLookupResult.getPhoneNumber().getRawNumber() : phoneLookupResult.getWhere())
                .setSmallIcon(smallIconId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentIntent(PendingIntent.getActivity(context, 0, openLocalIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT))
                .setColor(LocalColors.LOCAL_PRIMARY)
                .setShowWhen(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE);
        return notificationBuilder.build();
    }

}
