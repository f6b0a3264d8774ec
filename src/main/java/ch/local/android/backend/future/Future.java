/*
 * Base contract for a deferred result: get registers callbacks for the value or an error, and
 * cancel plus the state queries report progress.
 */
package ch.local.android.backend.future;

import android.os.Handler;
import android.os.Looper;

public abstract class Future<DEST_TYPE> {

    protected Future() {

    }

    public abstract Future get(FutureResultCallback<DEST_TYPE> callback,
                               FutureErrorCallback errorCallback);

    public Future getOnMain(final FutureResultCallback<DEST_TYPE> callback,
                            final FutureErrorCallback errorCallback) {
        if (isMainThread())
            return get(callback, errorCallback);
        else {
            // Off the main thread, get is posted to the main looper, so the callbacks are
            // registered later and this returns before that happens.
            new Handler(Looper.getMainLooper()).post(() -> get(callback, errorCallback));
            return this;
        }
    }

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract boolean isFinished();

    protected static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

}
