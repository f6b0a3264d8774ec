/*
 * Receives Firebase Cloud Messaging callbacks. New registration tokens are handed to
 * PushNotificationWorker. Each message's data map is read by key into title, subtitle,
 * description, query, url, photo and sound fields. The static showNotification downloads the
 * photo, parses the sound URI, picks the search terms and passes everything to
 * PushNotificationNotifier. Missing keys arrive as null and are passed through unchanged.
 */
package ch.local.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class PushNotificationService extends FirebaseMessagingService {
    private static final String TAG = Utilities.getLogName(PushNotificationService.class);

    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);
        // The token is passed to the worker instead of being handled inside this callback.
        PushNotificationWorker.start(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        handleMessage(remoteMessage.getData());
    }

    private void handleMessage(final Map<String, String> data) {
        Log.i(TAG, "Received a message data: " + data.toString());
        final String title = data.get("title");
        final String subTitle = data.get("subtitle");
        final String description = data.get("description");
        final String searchTerms = data.get("q");
        final String url = data.get("url");
        final String photoUrl = data.get("photo");
        final String sound = data.get("sound");
        showNotification(this, title, subTitle, description, searchTerms, url, photoUrl, sound);
    }

    /**
     * Static so it can be called with any context; the photo is fetched synchronously on the
     * calling thread, so it must not run on the main thread.
     */
    public static void showNotification(Context context, String title, String subTitle, String description, String q, String url, String photo, String sound) {
        Bitmap photoBitmap = null;
        if (photo != null) {
            // Only IOException is caught: on a failed download the bitmap stays null and the
            // notification is still shown without a photo. decodeStream also yields null for data
            // that is not an image.
            try {
                URL urlObject = new URL(photo);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObject.openConnection());
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    photoBitmap = BitmapFactory.decodeStream(input);
                } finally {
                    // The connection is released even if connecting or decoding throws.
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Uri soundUri = null;
        if (sound != null) {
            soundUri = Uri.parse(sound);
        }

        // url is preferred over q as the search terms
        String searchTerms = url;
        // isEmpty covers both null and "", so url "" with q "pizza" gives search terms "pizza",
        // while a non-empty url is used as is.
        if (TextUtils.isEmpty(searchTerms)) {
            searchTerms = q;
        }

        PushNotificationNotifier.newInstance().showNotification(context, title, subTitle, description, searchTerms, photoBitmap, soundUri);
    }
}
