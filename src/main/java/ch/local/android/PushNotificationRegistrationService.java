/*
 * IntentService that obtains a push registration token on its worker thread and keeps it in the
 * "PushNotifications" preferences under "registration_id", where getRegistrationId reads it back
 * with "" as the default. It first asks the instance-id classes for a cached token. Only when that
 * yields null does it build a request bundle, make sure a key pair exists, send the request, and
 * cache the token read from the reply. An exception before the write is logged and leaves the
 * stored id as it was.
 */
package ch.local.android;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import ch.local.android.utilities.AppUtils;

import com.google.android.gms.iid.e;

import java.io.IOException;
import java.security.KeyPair;

public class PushNotificationRegistrationService extends IntentService {
	private static final String LOG_TAG = AppUtils.getLogTag(PushNotificationRegistrationService.class);

	public PushNotificationRegistrationService() {
		// The name is passed to IntentService, which uses it for its worker thread.
		super(LOG_TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			// request the GCM token for the sender, using the cached one when available
			Intent response = null;
			com.google.android.gms.iid.a_2 instanceId = com.google.android.gms.iid.a_2.c(this);
			// Token requests block, so a main-thread call is refused. The catch below then logs it
			// and keeps the stored id.
			if (Looper.getMainLooper() == Looper.myLooper()) {
				throw new IOException("MAIN_THREAD");
			}
			int defaultCache = 1;
			String token;
			if (com.google.android.gms.iid.a_2.b()) {
				token = null;
			}
			else {
				token = com.google.android.gms.iid.a_2.c.a(instanceId.f, "YOUR_GCM_SENDER_ID", "GCM");
			}
			if (token == null) {
				Bundle extras = new Bundle();
				// extras is freshly created, so "ttl" and "type" are absent; this gives noTtl = 1
				// and cacheToken = 1, so any token received below is cached.
				int noTtl = extras.getString("ttl") != null ? 0 : defaultCache;
				int cacheToken = "jwt".equals(extras.getString("type")) ? 0 : noTtl;
				extras.putString("scope", "GCM");
				extras.putString("sender", "YOUR_GCM_SENDER_ID");
				String subtype;
				// An empty f makes the subtype fall back to the sender value.
				if ("".equals(instanceId.f)) {
					subtype = "YOUR_GCM_SENDER_ID";
				}
				else {
					subtype = instanceId.f;
				}
				// The fresh bundle never holds "legacy.register", so the four subscription keys
				// are always added.
				if (!extras.containsKey("legacy.register")) {
					extras.putString("subscription", "YOUR_GCM_SENDER_ID");
					extras.putString("subtype", subtype);
					extras.putString("X-subscription", "YOUR_GCM_SENDER_ID");
					extras.putString("X-subtype", subtype);
				}
				e rpc = com.google.android.gms.iid.a_2.d;
				// Reuses the key pair loaded for f. Only when none comes back does it stamp g with
				// the current time and obtain one from c.a.
				if (instanceId.e == null) {
					instanceId.e = com.google.android.gms.iid.a_2.c.d(instanceId.f);
				}
				if (instanceId.e == null) {
					instanceId.g = System.currentTimeMillis();
					instanceId.e = com.google.android.gms.iid.a_2.c.a(instanceId.f, instanceId.g);
				}
				KeyPair keyPair = instanceId.e;
				Intent reply = rpc.a(extras, keyPair);
				// The request is sent again only when the first reply carries "google.messenger".
				// response takes the reply when the first is null or lacks the extra, or when the
				// second is null or lacks it; when both carry it, response stays null.
				if (reply == null || !reply.hasExtra("google.messenger") || (reply = rpc.a(extras, keyPair)) == null
						|| !reply.hasExtra("google.messenger")) {
					response = reply;
				}
				token = e.a(response);
				if (token != null && cacheToken != 0) {
					com.google.android.gms.iid.a_2.c.a(instanceId.f, "YOUR_GCM_SENDER_ID", "GCM", token, com.google.android.gms.iid.a_2.h);
				}
			}

			// Save the token in shared preferences.  Any code that needs it can read it from there.
			SharedPreferences sharedPreferences = getSharedPreferences("PushNotifications", Context.MODE_PRIVATE);
			// Writes only on change. A null token never equals the stored string, and putString
			// with null removes the key, so getRegistrationId then returns "".
			if (!sharedPreferences.getString("registration_id", "").equals(token)) {
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString("registration_id", token);
				editor.apply();
			}
		}
		catch (Exception e) {
			Log.e(LOG_TAG, "Push token request failed", e);
		}
	}

	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences("PushNotifications", Context.MODE_PRIVATE).getString("registration_id", "");
	}
}
