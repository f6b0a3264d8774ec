/*
 * Carries a url, an optional data string and a cache name through an Android Bundle, either built
 * from the three values and written out by append, or read back from a received bundle under fixed
 * keys.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

/**
 * <p>This class is allowing you to easily wrap/unwrap an url/data/cacheName bundle <i>(a command to Bartender).</i>
 *
 */
public class BartenderBundle extends BundleWrapper {
    protected static final String URL_EXTRAS        = "ch.local.android.URL";
    protected static final String DATA_EXTRAS       = "ch.local.android.DATA";
    protected static final String CACHE_NAME_EXTRAS = "ch.local.android.CACHE_NAME";

    private final String url;
    private final String data;
    private final String cacheName;

    public BartenderBundle(String url, String cacheName) {
        this(url, null, cacheName);
    }

    public BartenderBundle(String url, String data, String cacheName) {
        this.url = url;
        this.data = data;
        this.cacheName = cacheName;
    }

    public BartenderBundle(Bundle bundle) {
        super(bundle);

        // Missing keys read back as null, matching the always-true validity check, so an empty
        // bundle yields three null fields.
        url = bundle.getString(URL_EXTRAS, null);
        data = bundle.getString(DATA_EXTRAS, null);
        cacheName = bundle.getString(CACHE_NAME_EXTRAS, null);
    }

    @Override protected boolean isValid(Bundle bundle) {
        return true; // those can be null !!
    }

    @Override public Bundle append(Bundle bundle) {
        // Every key is written even when its value is null, so the keys are present in the result.
        bundle.putString(URL_EXTRAS, url);
        bundle.putString(DATA_EXTRAS, data);
        bundle.putString(CACHE_NAME_EXTRAS, cacheName);

        return bundle;
    }

    public String getUrl() {
        return url;
    }

    public String getData() {
        return data;
    }

    public String getCacheName() {
        return cacheName;
    }
}
