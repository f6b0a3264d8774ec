package ch.local.android.utilities;

import e3.o_2;
import e3.q_2;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ErrorReporter {
    private static final HashMap<Long, Long> throwableTracker = new HashMap<>();
    private static final ReentrantLock lock = new ReentrantLock(true);

    /**
     * Passes e on, then queues a text entry built from action, data and e.
     */
    public static void reportError(final String action, final String data, final Throwable e) {
        a3.b_2 crashlytics = a3.b_2.a();
        crashlytics.b(e);

        // Null parts print as "null"; action "sync" and data "42" give "action: sync\ndata:42\ne:"
        // followed by e.toString().
        String errorMsg = "action: " + action + "\ndata:" + data + "\ne:" + e;
        q_2 core = crashlytics.a;
        // Offset from core.d in milliseconds, taken on the calling thread before the task is
        // queued.
        long elapsed = System.currentTimeMillis() - core.d;
        core.o.a.a(new o_2(core, elapsed, errorMsg, 0));
    }
}
