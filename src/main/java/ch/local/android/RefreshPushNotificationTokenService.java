package ch.local.android;

import android.content.Intent;

/*
 * Restarts the push notification registration when the token is refreshed.
 */

public class RefreshPushNotificationTokenService extends com.google.android.gms.iid.b_2 {

	@Override
	public final void a() {
		super.a();

		// The token is fetched again off the main thread, and the stored id is replaced.
		Intent intent = new Intent(this, PushNotificationRegistrationService.class);

		startService(intent);
	}
}
