/*
 * Renders a weather image into the widget: onUpdate reads a saved location from the weather_widget
 * preferences, builds a signed image URL that changes each hour, downloads the bitmap on a worker
 * thread and posts back to the calling thread to set it and update the widgets. onReceive lets
 * broadcasts carrying an id array under WIDGET_ID_KEY trigger that refresh directly.
 */
package ch.local.android;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetWeatherProvider extends AppWidgetProvider {
	/**
	 * Extra holding the int[] of widget ids to refresh; its presence routes onReceive straight to
	 * onUpdate.
	 */
	public static final String WIDGET_ID_KEY = "weatheridkey";
	public static final String WIDGET_DATA_KEY = "weatherdatakey";

	/**
	 * Blocking download that returns null on any IOException or when the stream cannot be decoded,
	 * so it must run off the main thread.
	 */
	private Bitmap getImageBitmap(final String url) {
		Bitmap bm = null;
		try {
			final URL aURL = new URL(url);
			final URLConnection conn
					= (URLConnection) FirebasePerfUrlConnection.instrument(aURL.openConnection());
			conn.connect();
			final InputStream is = conn.getInputStream();
			final BufferedInputStream bis = new BufferedInputStream(is);
			bm = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();

		} catch (IOException e) {
			Log.e("weather widget", "Error getting bitmap", e);
		}

		return bm;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// Other intents, including the standard widget broadcasts, go to the base class dispatch.
		if (intent.hasExtra(WIDGET_ID_KEY)) {
			final int[] ids = intent.getExtras().getIntArray(WIDGET_ID_KEY);
			if (intent.hasExtra(WIDGET_DATA_KEY)) {
				intent.getExtras().getParcelable(WIDGET_DATA_KEY);
				this.onUpdate(context, AppWidgetManager.getInstance(context), ids);
			} else {
				this.onUpdate(context, AppWidgetManager.getInstance(context), ids);
			}
		} else {
			super.onReceive(context, intent);
		}
	}

	@Override
	public void onUpdate(final Context context, final AppWidgetManager appWidgetManager,
						 final int[] appWidgetIds) {
		final RemoteViews updateViews = new RemoteViews(context.getPackageName(),
				R.layout.weather_widget);

		SharedPreferences prefs = context.getSharedPreferences("weather_widget",
				Context.MODE_PRIVATE);
		final String location = prefs.getString("widget_location", "");
		// Without a stored location nothing is fetched and the widget keeps what it last showed.
		if (TextUtils.isEmpty(location)) {
			return;
		}
		final String name = prefs.getString("widget_city", "Zurich");
		// Ten digits down to the hour, so the URL and its signature change once per hour.
		final String date = new SimpleDateFormat("yyyyMMddHH", Locale.US).format(new Date()); // current hour
		final String query = "latlng=" + location + "&size=1000x425&date=" + date;
		// The signature covers only the query text, so any parameter added after this line is
		// unsigned.
		final String signed = Utilities.ssha1(query);
		final String bitmapUrl = Config.weatherImageUrl() + "?" + query + "&hmac=" + signed;

		// Bound to the calling thread's looper, the main thread for a receiver, so the post below
		// runs there.
		final Handler uiHandler = new Handler();
		final Thread thread = new Thread() {
			@Override
			public void run() {
				// get the bitmap
				final Bitmap imageBitmap = getImageBitmap(bitmapUrl);
				// set it in the image and update the widget
				uiHandler.post(() -> {
                    updateViews.setImageViewBitmap(R.id.image_in_widget, imageBitmap);
                    appWidgetManager.updateAppWidget(appWidgetIds, updateViews);
                });

			}
		};
		thread.start();

		// Runs at once, before the download finishes.
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
}
