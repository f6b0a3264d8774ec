/*
 * Pairs an activity with a target object and a mutable slot c for its latest WindowLayoutInfo,
 * which starts as null.
 */
package androidx.window.layout;

import android.app.Activity;

import callback.ActivityCallback;

public final class u_2 {
    public final Activity a;
    public final androidx.fragment.app.A_2 b;
    public WindowLayoutInfo c;

    public u_2(Activity activity, ActivityCallback activityCallback, androidx.fragment.app.A_2 target) {
        this.a = activity;
        this.b = target;
    }
}
