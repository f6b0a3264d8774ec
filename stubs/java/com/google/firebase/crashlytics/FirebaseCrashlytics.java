// Stand-in for Firebase Crashlytics, a crash-reporting service: such a service is not rebuilt or
// reached here (the served library needs a configured Firebase app and sends reports out), so
// reports are kept in memory and sent nowhere.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public final List<Throwable> recorded = new ArrayList<>();
    public final List<String> logs = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        recorded.add(throwable);
    }

    public synchronized void log(String message) {
        logs.add(message);
    }
}
