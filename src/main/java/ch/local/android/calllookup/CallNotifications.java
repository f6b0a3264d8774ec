/*
 * Builds the notification shown while a call is looked up; tapping it opens RoutingActivity in a
 * new task. With no lookup result it is a bare notification with icon and timestamp only. With a
 * result, its title, text and small icon come from the result, and the intent carries a search URL
 * for the caller's normalized number. Both branches post to the "calls_channel" channel and cancel
 * themselves when tapped.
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

import config.ServerConfig;

import ch.local.android.R;
import ch.local.android.activities.RoutingActivity;
import ch.local.android.activities.StartActivity;
import ch.local.android.utilities.DeviceInfo;

public abstract class CallNotifications {
    public static Notification buildCallNotification(Context context, PhoneLookupResult phoneLookupResult) {
        Intent intent = new Intent(context, RoutingActivity.class);
        // The language code becomes a path segment of the search URL built below.
        String languageCode = DeviceInfo.getLanguageCode();
        // Needed when the activity is started from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null result gives a notification without title, text or intent data, so
        // RoutingActivity starts with no URL.
        if (phoneLookupResult == null) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "calls_channel");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.farleysfolly));
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);
            builder.setCategory(Notification.CATEGORY_SERVICE);
            // Each new notification replaces the previous pending intent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE));
            builder.setColor(context.getColor(R.color.primaryDarkColor));
            builder.setShowWhen(true);
            return builder.build();
        }
        boolean shouldRequestLocation = StartActivity.shouldRequestLocation;
        // Example: normalized number +41441234567 and language code de give
        // <base>/de/s/+41441234567. The normalized form is used, so "044 123 45 67" and
        // "0441234567" yield the same URL.
        intent.setData(Uri.parse(ServerConfig.getBaseUrl() + "/" + languageCode + "/s/" + phoneLookupResult.getPhoneNumber().normalizedNumber));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "calls_channel");
        builder.setContentTitle(phoneLookupResult.getWhat());
        // Falls back to the raw number as received when where is null or empty.
        builder.setContentText(TextUtils.isEmpty(phoneLookupResult.getWhere()) ? phoneLookupResult.getPhoneNumber().number : phoneLookupResult.getWhere());
        // Only Business callers get the bell icon; every other type, Unknown and both spam types
        // included, gets the default icon. getCallType must not be null here, or equals throws.
        builder.setSmallIcon(phoneLookupResult.getCallType().equals(PhoneLookupResult.CallType.Business) ? R.drawable.ic_private_bell : R.drawable.ic_notification);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.farleysfolly));
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setCategory(Notification.CATEGORY_SERVICE);
        // Same request code 0 and FLAG_CANCEL_CURRENT as the null branch, so a notification from
        // either branch cancels the pending intent of the one before.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE));
        builder.setColor(context.getColor(R.color.primaryDarkColor));
        builder.setShowWhen(true);
        return builder.build();
    }
}
