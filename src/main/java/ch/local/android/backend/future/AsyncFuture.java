package ch.local.android.backend.future;

import android.os.AsyncTask;

import ch.local.android.backend.ExtApiLoader;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs doWork() once on the AsyncTask thread pool, started by the first get(): started from the
 * constructor, doWork() could run before a subclass's constructor has set its fields. The result
 * and the callbacks registered by get() may arrive in either order. Whichever comes second
 * triggers delivery, under the lock.
 */
public abstract class AsyncFuture<DEST_TYPE> extends Future<DEST_TYPE> {
    private static final String TAG = Utilities.getLogName(AsyncFuture.class);

    private DEST_TYPE                       data;
    private Throwable                       exception;
    private FutureResultCallback            resultCallback;
    private FutureErrorCallback             errorCallback;
    private AtomicBoolean                   responsePrepared = new AtomicBoolean(false);
    private AtomicBoolean                   callbackPrepared = new AtomicBoolean(false);
    private ReentrantLock                   lock = new ReentrantLock(true);
    private boolean                         isFinished = false;

    private AsyncTask<Void,Void,DEST_TYPE>  asyncTask;

    public AsyncFuture() {
    }

    private void run() {
        asyncTask = new AsyncTask<Void,Void,DEST_TYPE>() {
            @Override
            protected final DEST_TYPE doInBackground(Void... voids) {
                // A task cancelled before it starts returns null without calling doWork().
                if (isCancelled())
                    return null;

                DEST_TYPE result = doWork();
                Log.d(TAG, "run dest type result == " + result);
                return result;
            }

            @Override
            protected void onPostExecute(final DEST_TYPE result) {
                super.onPostExecute(result);

                isFinished = true;

                if (!isCancelled()) {
                    // A null result still marks the response as prepared, so sendData() takes the
                    // error path with whatever exception setFailure() stored, possibly null.
                    setData(result);
                }
            }

        };

        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Future get(FutureResultCallback<DEST_TYPE> callback, FutureErrorCallback errorCallback) {
        // If the response is already in, delivery happens here on the caller's thread. Otherwise
        // it happens on the thread that later calls setData() or setFailure().
        if (asyncTask == null) run();
        lock.lock();
        try {
            this.resultCallback = callback;
            this.errorCallback = errorCallback;

            callbackPrepared.set(true);
            if (responsePrepared.get()) {
                // at this time we have both - request data
                // and callback, it's time to send notify
                sendData();
            }
        }
        finally {
            lock.unlock();
        }
        return this;
    }

    /**
     * Non-null data always goes to the result callback with source Network. Null data goes to the
     * error callback, if one is set.
     */
    private void sendData() {
        if (data != null) {
            // getting result
            resultCallback.accept(data, ExtApiLoader.Source.Network);
        }
        else {
            // getting error
            if (errorCallback!=null){
                errorCallback.error(exception);
            }
        }
    }

    /**
     * For subclasses to report an error from doWork(). The stored exception is only seen if the
     * result ends up null.
     */
    protected void setFailure(Throwable e) {
        lock.lock();
        try {
            this.exception = e;
            responsePrepared.set(true);

            if (callbackPrepared.get())
                sendData();
        }
        finally {
            lock.unlock();
        }
    }

    public void setData(final DEST_TYPE data) {
        lock.lock();
        try {
            this.data = data;

            responsePrepared.set(true);
            if (callbackPrepared.get()) {
                // we have callback
                sendData();
            }
        }
        finally {
            lock.unlock();
        }
    }

    @Override
    public void cancel() {
        // true lets AsyncTask interrupt the thread if doWork() is already running.
        if (asyncTask != null)
            asyncTask.cancel(true);
    }

    @Override
    public boolean isCanceled() {
        return asyncTask != null && asyncTask.isCancelled();
    }

    @Override
    public boolean isFinished() {
        return isFinished;
    }

    /**
     * Override doWork() to do your actual processing.
     *
     * It will run on a background thread.
     *
     * If the task is canceled, the result will not be delivered to the resultCallback.
     *
     */
    public abstract DEST_TYPE doWork();
}
