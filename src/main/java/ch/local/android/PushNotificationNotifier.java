/*
 * Notification sink for push messages: newInstance always returns the private default
 * implementation, which builds an offer notification through NotificationHelper and posts it.
 * Every call uses the same fixed notification id, so callers depend only on the abstract
 * showNotification contract.
 */
package ch.local.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import ch.local.android.utilities.NotificationHelper;

public abstract class PushNotificationNotifier {
    /**
     * Shared by every notification this class posts.
     */
    private static final int NOTIFICATION_ID = 1234;

    public static PushNotificationNotifier newInstance() {
        return new DefaultNotifier();
    }

    public abstract void showNotification(Context context, String title, String subtitle, String description, String searchTerms, Bitmap photo, Uri sound);

    private static class DefaultNotifier extends PushNotificationNotifier  {
        @Override
        public void showNotification(Context context, String title, String subtitle, String description, String searchTerms, Bitmap photo, Uri sound) {
            NotificationHelper.notify(context, NOTIFICATION_ID, NotificationHelper.getOfferNotification(context, title, subtitle, description, searchTerms, photo, sound));
        }
    }
}
