package app.callbacks;

import android.app.Activity;

/** Carries the activity a dialog action works on. */
public final class StartActivityCallback {
    public final Activity activity;

    public StartActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
