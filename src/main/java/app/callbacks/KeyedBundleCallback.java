package app.callbacks;

import android.os.Bundle;

/** Callback that receives a Bundle together with a string key. */
public interface KeyedBundleCallback {
    /**
     * Deliver a Bundle of values with a string key
     *
     * @param values - bundle of values
     * @param key    - string key
     */
    void deliverWithKey(final Bundle values, final String key);
}
