/*
 * Each method writes one line to standard error, as "id: message", or as the message alone for
 * logInfo.
 */
package app.tasks;

import ch.local.android.utilities.Logger;

/** AppLogger's fallback when logcat is not available: writes to standard error. */
public final class FallbackLogger implements Logger {
    public final int kind;

    public FallbackLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void logDebug(String id, String message) {
        System.err.println(id + ": " + message);
    }

    @Override
    public void logError(String id, String message) {
        System.err.println(id + ": " + message);
    }

    @Override
    public void logException(String id, String message, Throwable throwable) {
        // The throwable is appended through its toString, which gives its class and message but no
        // stack trace; a null throwable prints "null".
        System.err.println(id + ": " + message + ": " + throwable);
    }

    @Override
    public void logInfo(String message) {
        System.err.println(message);
    }
}
