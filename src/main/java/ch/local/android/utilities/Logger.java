/*
 * Logging interface where debug, error and exception messages carry an id and info messages do
 * not.
 */
package ch.local.android.utilities;

public interface Logger {
    void logDebug(String id, String message);

    void logError(String id, String message);

    void logException(String id, String message, Throwable throwable);

    void logInfo(String message);
}
