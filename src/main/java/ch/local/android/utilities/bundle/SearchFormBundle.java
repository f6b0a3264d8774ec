/*
 * Carries one flag in a Bundle, saying whether the search field should get focus, under a single
 * fixed key.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

public class SearchFormBundle extends BundleWrapper {

    private static final String BUNDLE_SEARCH_FOCUS ="ch.local.android.SEARCH_FOCUS";
    private final Boolean focusSearch;

    public SearchFormBundle(final Boolean value) {
      this.focusSearch = value;
    }
    public SearchFormBundle(Bundle bundle) {
        super(bundle);
        // isValid requires the key, and getBoolean would read a missing key as false.
        this.focusSearch = bundle.getBoolean(BUNDLE_SEARCH_FOCUS);
    }

    @Override
    protected boolean isValid(Bundle bundle) {
        return bundle.containsKey(BUNDLE_SEARCH_FOCUS);
    }

    @Override
    public Bundle append(Bundle bundle) {
        // putBoolean takes a primitive, so focusSearch is unboxed here and must not be null when
        // append runs.
        bundle.putBoolean(BUNDLE_SEARCH_FOCUS, focusSearch);
        return bundle;
    }

    public Boolean getFocusSearch() {
        return focusSearch;
    }
}
