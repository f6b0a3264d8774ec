/*
 * Receives a future's failure; the Throwable passed in may be null.
 */
package ch.local.android.backend.future;

public interface FutureErrorCallback {
    void error(Throwable e);
}
