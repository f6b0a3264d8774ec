/*
 * Creates the app's three notification channels and builds the notifications posted on them.
 * createNotificationChannels must run before anything is posted on Android 8 and later, because
 * each builder names one of the channel IDs below. getOfferNotification combines a tap target from
 * getOfferPendingIntent with an expanded style from getNotificationStyle. The notifications are
 * returned rather than posted; callers hand them to notify.
 */
package ch.local.android.utilities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ch.local.android.MainActivity;
import ch.local.android.R;
import ch.local.android.backend.ExtApiBuilder;

public class NotificationHelper {

    /**
     * Channel IDs shared by the channel setup and the builders; on Android 8 and later a
     * notification whose channel was never created is not shown.
     */
    public final static String CALLS_NOTIFICATION_CHANNEL = "calls_channel";
    public static final String OFFERS_NOTIFICATION_CHANNEL = "offers_channel";
    public static final String INFORMATION_NOTIFICATION_CHANNEL = "information_channel";

    /**
     * Channels exist only from Android 8 (API 26); below that the builders ignore the channel ID,
     * so there is nothing to create. Running it again is allowed: re-creating an existing ID keeps
     * the settings the user changed.
     */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        createCallsChannel(context);
        createOffersChannel(context);
        createInformationChannel(context);
    }

    /**
     * The calls channel is quiet (low importance, so no sound or heads-up) and shows no app badge,
     * unlike the offers and information channels, which use default importance with badges.
     */
    private static void createCallsChannel(Context context) {
        CharSequence name = context.getString(R.string.call_notifications_channel);
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(CALLS_NOTIFICATION_CHANNEL, name, importance);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(false);
        getNotificationManager(context).createNotificationChannel(channel);
    }

    public static void createOffersChannel(Context context) {
        CharSequence name = context.getString(R.string.offer_notifications_channel);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(OFFERS_NOTIFICATION_CHANNEL, name, importance);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
        getNotificationManager(context).createNotificationChannel(channel);
    }

    public static void createInformationChannel(Context context) {
        CharSequence name = context.getString(R.string.informational_notifications_channel);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(INFORMATION_NOTIFICATION_CHANNEL, name, importance);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
        getNotificationManager(context).createNotificationChannel(channel);
    }

    /**
     * Returns an auto-cancelling offer notification on the offers channel. bitmap serves both as
     * the large icon and as the expanded picture, and contentText is used both as the collapsed
     * text and as the expanded text or summary.
     */
    public static Notification getOfferNotification(
            Context context,
            String contentTitle,
            String contentInfo,
            String contentText,
            String target,
            Bitmap bitmap,
            Uri sound) {
        PendingIntent pendingIntent = getOfferPendingIntent(context, target);

        NotificationCompat.Style bitmapStyle = getNotificationStyle(contentText, bitmap);

        return new NotificationCompat.Builder(context, NotificationHelper.OFFERS_NOTIFICATION_CHANNEL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentTitle(contentTitle)
                .setTicker(contentTitle)
                .setContentInfo(contentInfo)
                .setContentText(contentText)
                .setSmallIcon(R.drawable.ic_stat_special_offer_small_icon)
                .setLargeIcon(bitmap)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setSound(sound)
                .setStyle(bitmapStyle)
                .build();
    }

    private static PendingIntent getOfferPendingIntent(Context context, String target) {
        Intent intent;
        if (target != null &&
                (target.startsWith("localch://") || target.startsWith("http://") || target.startsWith("https://"))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        } else {
            intent = new Intent(context, MainActivity.class);
            ExtApiBuilder builder = new ExtApiBuilder();
            builder.setQ(target);
            intent.setData(builder.getLocalUrl());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT with the fixed request code 4321 cancels an existing equal pending
        // intent and makes a new one, so the latest target wins. FLAG_IMMUTABLE states mutability,
        // which Android 12 and later require.
        return PendingIntent.getActivity(
                context, 4321, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * With a bitmap, the result is a big picture, with contentText as its summary when present.
     * Without one, it is big text when there is text. With neither, it is null and the
     * notification has no expanded style.
     */
    private static NotificationCompat.Style getNotificationStyle(String contentText, Bitmap bitmap) {
        NotificationCompat.Style bitmapStyle;
        if (bitmap != null) {
            bitmapStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
            if (contentText != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle =
                        (NotificationCompat.BigPictureStyle) bitmapStyle;
                bigPictureStyle.setSummaryText(contentText);
            }
        } else {
            bitmapStyle = contentText != null ? new NotificationCompat.BigTextStyle().bigText(contentText) : null;
        }
        return bitmapStyle;
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Posting again with the same id replaces the notification already shown under that id.
     */
    public static void notify(Context context, int i, Notification notification) {
        getNotificationManager(context).notify(i, notification);
    }

    /**
     * Builds the permission prompt that opens intent when tapped. Request code 0 with
     * FLAG_UPDATE_CURRENT reuses a matching pending intent and overwrites its extras. setPriority
     * only matters below Android 8, which has no channel importance.
     */
    public static Notification getInformationalNotification(
            Context context, Intent intent) {
        return new NotificationCompat.Builder(context, INFORMATION_NOTIFICATION_CHANNEL)
                .setContentTitle("Phonebook need permission")
                .setContentText("Phonebook does not have correct permissions to show the incoming call notification")
                .setSmallIcon(R.drawable.icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setColor(LocalColors.LOCAL_PRIMARY)
                .setShowWhen(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .build();
    }
}
