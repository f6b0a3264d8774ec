package app.callbacks;

import android.os.Bundle;

/** Callback that receives a Bundle. */
public interface BundleCallback {
    /**
     * No null check on the Bundle is declared here.
     */
    void deliver(final Bundle values);
}
