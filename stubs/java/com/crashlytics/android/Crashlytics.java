package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stand-in for Fabric's Crashlytics (not served on Maven Central): the static calls the older code
 * makes, handed on to the FirebaseCrashlytics stand-in, which keeps them in memory and sends nothing.
 */
public final class Crashlytics {
    private Crashlytics() {
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void log(int priority, String tag, String message) {
        FirebaseCrashlytics.getInstance().log(tag + ": " + message);
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics.getInstance().log(key + "=" + value);
    }
}
