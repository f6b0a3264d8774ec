/*
 * Gives each typed wrapper two paths: reading validates the incoming bundle before subclass fields
 * load, and building calls the subclass append on a fresh bundle, then validates the result,
 * throwing a RuntimeException when isValid rejects either.
 */
package ch.local.android.utilities.bundle;

import android.content.Intent;
import android.os.Bundle;

/**
 * <p>Base class for typed wrappers around a {@link Bundle}; validates on read and on build.</p>
 *
 */
public abstract class BundleWrapper {

    public BundleWrapper() { }
    public BundleWrapper(Bundle bundle) { validate(bundle); }

    public abstract Bundle append(Bundle bundle);

    public Bundle build() { return doAppend(new Bundle()); }
    public Intent append(Intent intent) { return intent.putExtras(doAppend(new Bundle())); }

    private Bundle doAppend(Bundle bundle) {
        append(bundle);
        validate(bundle);
        return bundle;
    }

    private void validate(Bundle bundle) {
        if ( !isValid(bundle) ) {
            throw new RuntimeException("Not a valid bundle");
        }
    }

    protected abstract boolean isValid(Bundle bundle);
}
