/*
 * Implements Logger over android.util.Log: the id becomes the logcat tag, and errors and
 * exceptions are logged at error level.
 */
package ch.local.android.utilities;

import android.util.Log;

/** AppLogger's primary logger: writes to logcat. */
public final class LogcatLogger implements Logger {
    @Override
    public void logDebug(String id, String message) {
        Log.d(id, message);
    }

    @Override
    public void logError(String id, String message) {
        Log.e(id, message);
    }

    @Override
    public void logException(String id, String message, Throwable throwable) {
        Log.e(id, message, throwable);
    }

    @Override
    public void logInfo(String message) {
        // logInfo takes no id, so it logs under the fixed tag "LocalApp".
        Log.i("LocalApp", message);
    }
}
