/*
 * Remembers the most recently added request future through a weak reference so it can be cancelled
 * when a newer request takes over. The manager never keeps a future alive by itself: once the
 * future is collected, getCurrentRequest returns null.
 */
package ch.local.android.backend;

import ch.local.android.backend.future.Future;

import java.lang.ref.WeakReference;

public class FutureRequestManager {
    private static final FutureRequestManager instance = new FutureRequestManager();

    private WeakReference<Future> lastRequest;

    public static FutureRequestManager getInstance() {
        return instance;
    }

    private FutureRequestManager() {
    }

    /**
     * With cancelCurrent set, the previous request is cancelled only if it is still referenced and
     * not finished; either way the new call becomes the current one.
     */
    public void addRequest(Future call, boolean cancelCurrent) {
        if (cancelCurrent) {
            if (lastRequest != null && lastRequest.get() != null) {
                cancelCurrent();
            }
        }

        lastRequest = new WeakReference<>(call);
    }

    public boolean cancelCurrent() {
        if (getCurrentRequest() != null && !getCurrentRequest().isFinished()) {
            getCurrentRequest().cancel();
            // Clearing after cancel makes getCurrentRequest return null until the next addRequest.
            lastRequest.clear();
            return true;
        }

        return false;
    }

    public Future getCurrentRequest() {
        return lastRequest != null ? lastRequest.get() : null;
    }
}
