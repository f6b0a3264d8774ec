/*
 * Passes a search request builder and its extra search data between screens inside an Android
 * Bundle. Both values are stored as Parcelables under fixed keys. Only the builder is needed for
 * the Bundle to count as valid, so the extra data may be missing and is then read back as null.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.utilities.AdditionalSearchData;

public class ResultListBundle extends BundleWrapper {

    private static final String BUNDLE_BUILDER = "ch.local.android.BUILDER";
    private static final String ADDITIONAL_DATA = "ch.local.android.ADDITIONAL_DATA";

    private final ExtApiBuilder builder;
    private final AdditionalSearchData additionalData;

    public ResultListBundle(final ExtApiBuilder builder, final AdditionalSearchData additionalData) {
        this.builder = builder;
        this.additionalData = additionalData;
    }

    public ResultListBundle(final Bundle bundle) {
        super(bundle);
        this.builder = bundle.getParcelable(BUNDLE_BUILDER);
        // getParcelable returns null when the key is missing, which isValid allows for this entry.
        this.additionalData = (AdditionalSearchData)bundle.getParcelable(ADDITIONAL_DATA);
    }

    @Override
    protected boolean isValid(final Bundle bundle) {
        return bundle.containsKey(BUNDLE_BUILDER);
    }

    @Override
    public Bundle append(Bundle bundle) {
        bundle.putParcelable(BUNDLE_BUILDER, builder);
        bundle.putParcelable(ADDITIONAL_DATA, additionalData);
        return bundle;
    }

    public ExtApiBuilder getBuilder() {
        return builder;
    }

    public AdditionalSearchData getAdditionalData() {
        return additionalData;
    }
}
