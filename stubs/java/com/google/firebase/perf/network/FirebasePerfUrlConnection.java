package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance Monitoring's URL connection wrapper (firebase-perf is not
 * served). The connection is handed back unchanged and used as is; no timings are recorded or sent.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Takes a URLConnection and returns it to be cast back, as the library's wrapper does. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
