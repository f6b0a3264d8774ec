/*
 * Adapts a Retrofit Callback into a Future. Subclasses enqueue a call with this object as
 * callback, and onResponse converts the body with the optional converter, or casts it when there
 * is none, before storing it. The stored result and the callbacks registered by get may arrive in
 * either order. Each side sets its flag under a fair lock, and whichever arrives second calls
 * sendData. A null stored value is reported as an error, whose Throwable may itself be null.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ExtApiLoader;
import ch.local.android.utilities.Utilities;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitFuture<DEST_TYPE, SRC_TYPE> extends Future<DEST_TYPE>
                implements Callback<SRC_TYPE> {

    private final static String TAG = Utilities.getLogName(RetrofitFuture.class);

    private final ExtApiLoader.Converter<DEST_TYPE, SRC_TYPE>   converter;
    private DEST_TYPE                                           data;
    private Throwable                                           exception;
    private FutureResultCallback                                resultCallback;
    private FutureErrorCallback                                 errorCallback;
    private AtomicBoolean                                       responsePrepared = new AtomicBoolean(false);
    private AtomicBoolean                                       callbackPrepared = new AtomicBoolean(false);
    private ReentrantLock                                       lock = new ReentrantLock(true);
    private boolean                                             isFinished = false;

    /**
     * Passed with every delivered value and also gates error reporting; it starts as Network and
     * subclasses may change it.
     */
    protected ExtApiLoader.Source                               source;

    public RetrofitFuture(final ExtApiLoader.Converter<DEST_TYPE, SRC_TYPE> converter) {
        this.converter = converter;
        this.source = ExtApiLoader.Source.Network;
    }

    @Override
    public Future get(FutureResultCallback<DEST_TYPE> resultCallback,
                      FutureErrorCallback errorCallback) {
        lock.lock();
        try {
            this.resultCallback = resultCallback;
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
     * Each caller here holds the lock. A non-null value goes to the result callback; otherwise the
     * stored exception is passed on only when source is Network, so any other source with no value
     * reports nothing.
     */
    protected void sendData() {
        if (data != null) {
            // getting result
            if (resultCallback!=null){
                resultCallback.accept(data, source);
            }
        }
        else {
            // getting error

            // errors are only reported when the source is Network
            if (errorCallback!=null && source == ExtApiLoader.Source.Network) {
                errorCallback.error(exception);
            }
        }
    }

    private void setFailure(Throwable e) {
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

    /**
     * Public, so a value can also be supplied directly; a second call overwrites data and, once
     * callbacks are registered, delivers again.
     */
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
    public void onResponse(Call<SRC_TYPE> call, Response<SRC_TYPE> response) {
        // Set before any outcome is stored; onFailure does not set it.
        isFinished = true;

        validateThread();
        if (response.isSuccessful()) {
            DEST_TYPE converted;
            // Converter exceptions, including runtime ones such as a missing field, become
            // failures instead of propagating out of onResponse.
            try {
                // The unchecked cast requires DEST_TYPE and SRC_TYPE to be the same type, as they
                // are in each null-converter subclass here.
                if (converter == null)
                    converted = (DEST_TYPE) response.body();
                else
                    converted = converter.convert(response.body());
            }
            catch (Throwable e) {
                setFailure(e);
                return;
            }
            setData(converted);
        }
        else if (response.code() != HttpURLConnection.HTTP_NOT_MODIFIED){
            setFailure(new RuntimeException(String.valueOf(response.code())));
        }
    }

    @Override
    public void onFailure(Call<SRC_TYPE> call, Throwable e) {
        validateThread();
        setFailure(e);
    }

    @Override
    public boolean isFinished() {
        return isFinished;
    }

    private void validateThread() {
    }

}
