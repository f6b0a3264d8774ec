/*
 * Lets an activity finish itself when the close-after-login broadcast arrives. The owner registers
 * the receiver with onStart and unregisters it with onStop. Broadcasting the intent from
 * getCloseIntent makes the activity of each registered listener finish.
 */
package ch.local.android.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

/**
 * This is a listener that listens for {@link #ACTION} to close the activity.
 */
public class AuthCloseListener extends BroadcastReceiver {

    public final static String ACTION = "ch.local.android.close_after_login";

    /**
     * Held weakly so the receiver does not keep the activity from being garbage collected; every
     * method does nothing once the reference has been cleared.
     */
    private final WeakReference<Activity> activity;
    private final IntentFilter intentFilter;

    public AuthCloseListener(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.intentFilter = new IntentFilter(ACTION);
    }

    public void onStart(){
        final Activity activity = this.activity.get();
        if (null != activity) {
            activity.registerReceiver(this, intentFilter);
        }
    }

    public void onStop(){
        final Activity activity = this.activity.get();
        if(null != activity) {
            activity.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final Activity activity = this.activity.get();
        if (null != activity) {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    public static Intent getCloseIntent() {
        return new Intent(ACTION);
    }
}
