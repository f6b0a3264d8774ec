/*
 * Resolves a Location into a GeocoderAddress through a GeocoderFuture and reports the outcome
 * through a replaceable GeocoderCallback. destroy should be called when the owner goes away, to
 * cancel the lookup and drop its references.
 */
package ch.local.android.location;

import android.content.Context;
import android.location.Location;

import ch.local.android.backend.future.GeocoderFuture;
import ch.local.android.model.GeocoderAddress;
import ch.local.android.utilities.Utilities;

public class GeocoderHelper  {
    public static final String TAG = Utilities.getLogName(GeocoderHelper.class);

    private GeocoderFuture geocoderFuture;

    private Context context;
    private GeocoderCallback callback;

    public GeocoderHelper(Context context, GeocoderCallback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    public void setCallback(GeocoderCallback callback)
    {
        this.callback = callback;
    }

    /**
     * A null location reports an error at once and starts no lookup. Otherwise a null address from
     * the future also counts as an error.
     */
    public void getFromLocation(Location location, int maxResults)
    {
        if(location == null) {
            notifyOnError();
            return;
        }

        geocoderFuture = new GeocoderFuture(context, location, maxResults);
        geocoderFuture.get((address, source) -> {
            if(address != null) {
                notifyOnSuccess(address);
            } else {
               notifyOnError();
            }
        }, (throwable) -> {
            if(callback != null) {
                callback.onError();
            }
        });
    }

    /**
     * Cancels any pending lookup and clears the callback and context. A result arriving afterwards
     * finds the callback null and is ignored.
     */
    public void destroy()
    {
        if(geocoderFuture != null) {
            geocoderFuture.cancel();
            geocoderFuture = null;
        }
        callback = null;
        context = null;
    }

    private void notifyOnSuccess(GeocoderAddress address)
    {
        if(callback != null) {
            callback.onSuccess(address);
        }
    }

    private void notifyOnError()
    {
        if(callback != null) {
            callback.onError();
        }
    }


    public interface GeocoderCallback {
        void onSuccess(GeocoderAddress address);
        void onError();
    }
}
