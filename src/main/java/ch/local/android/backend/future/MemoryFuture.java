/*
 * Wraps a value that is already available. get hands it straight to the result callback on the
 * calling thread, tagged as Memory, and never calls the error callback, even for a null value.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ExtApiLoader;

public class MemoryFuture<DEST_TYPE> extends Future<DEST_TYPE> {

    private final DEST_TYPE     data;
    private boolean             canceled = false;
    private boolean             isFinished = false;

    /**
     * The second constructor argument is neither stored nor read.
     */
    public MemoryFuture(final DEST_TYPE data, final Object unused) {
        this.data = data;
    }

    @Override
    public Future get(FutureResultCallback<DEST_TYPE> callback, FutureErrorCallback errorCallback) {
        if (callback != null)
            callback.accept(data, ExtApiLoader.Source.Memory);
        isFinished = true;
        return this;
    }

    @Override
    public void cancel() {
        // Only sets the flag; a later get still delivers the value.
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isFinished() {
        return isFinished;
    }
}
