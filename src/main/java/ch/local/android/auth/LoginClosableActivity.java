/*
 * Base for login screens that close on the close-after-login broadcast. The listener is registered
 * in onCreate and unregistered in onDestroy, so it stays active while the activity is in the
 * background too.
 */
package ch.local.android.auth;

import android.os.Bundle;

import ch.local.android.BaseAnalyticsActivity;

public abstract class LoginClosableActivity extends BaseAnalyticsActivity {

    private AuthCloseListener authCloseListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authCloseListener = new AuthCloseListener(this);
        authCloseListener.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authCloseListener.onStop();
    }
}
