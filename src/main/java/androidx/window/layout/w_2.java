/*
 * Contract for registering an activity with a callback and target, and for taking a window
 * listener.
 */
package androidx.window.layout;

import android.app.Activity;

import listener.WindowListener;

import callback.ActivityCallback;

public interface w_2 {
    public void b(Activity activity, ActivityCallback activityCallback, androidx.fragment.app.A_2 fragmentManager);

    void a(WindowListener windowListener);
}
