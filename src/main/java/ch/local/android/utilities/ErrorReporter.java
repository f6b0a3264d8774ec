/*
 * Sends a caught throwable to Firebase Crashlytics as a recorded exception, then logs one text
 * giving the action, the data and the throwable.
 */
package ch.local.android.utilities;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ErrorReporter {
    private static final HashMap<Long, Long> throwableTracker = new HashMap<>();
    private static final ReentrantLock lock = new ReentrantLock(true);

    public static void reportError(final String action, final String data, final Throwable e) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(e);

        // For example, action "sync" and data "id=5" give "action: sync", a newline, "data:id=5",
        // a newline, then "e:" followed by the throwable's text.
        String errorMsg = "action: " + action + "\ndata:" + data + "\ne:" + e;
        crashlytics.log(errorMsg);
    }
}
