/*
 * Carries everything needed to open a phone book entry: a parcelable ExtApiBuilder, entry id,
 * index, optional offer id, a follow flag and optional free-table search details. Shorter
 * constructors chain down to the full one, defaulting the flag to false and the search details to
 * null. Reading from a Bundle validates first, then restores each field under its key.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.model.FreeTableSearchInformation;

/**
 * <p>Bundle wrapper for a phone book entry.</p>
 *
 */
public class PhoneBookEntryBundle extends BundleWrapper {
    private final ExtApiBuilder builder;
    private final String entryId;
    private final int index;
    private final String offerId;
    private final boolean forceFollow;
    private final FreeTableSearchInformation freeTableInformation;

    private static final String BUNDLE_BUILDER = "ch.local.android.BUILDER";
    private static final String BUNDLE_ENTRY_ID = "ch.local.android.ENTRY_ID";
    private static final String BUNDLE_ENTRY_INDEX = "ch.local.android.ENTRY_INDEX";
    private static final String BUNDLE_OFFER_ID = "ch.local.android.OFFER_ID";
    private static final String BUNDLE_SHOULD_FOLLOW = "ch.local.android.SHOULD_FOLLOW";
    /**
     * Unlike the other keys, this one has no package prefix.
     */
    private static final String BUNDLE_FREE_TABLE_INFORMATION = "FREE_TABLE_INFORMATION";


    public PhoneBookEntryBundle(ExtApiBuilder builder, String entryId, int index, String offerId, boolean forceFollow, FreeTableSearchInformation freeTableInformation) {
        this.builder = builder;
        this.entryId = entryId;
        this.index = index;
        this.offerId = offerId;
        this.forceFollow = forceFollow;
        this.freeTableInformation = freeTableInformation;
    }


    public PhoneBookEntryBundle(ExtApiBuilder builder, String entryId, int index, String offerId, boolean forceFollow) {
        // Delegates with null search details, which append still writes as a null parcelable.
        this(builder, entryId, index, offerId, forceFollow, null);
    }

    public PhoneBookEntryBundle(ExtApiBuilder builder, String entryId, int index, String offerId) {
        // Delegates with forceFollow set to false and, through the next constructor, null search
        // details.
        this(builder, entryId, index, offerId, false);
    }

    public PhoneBookEntryBundle(Bundle bundle) {
        super(bundle);

        builder = bundle.getParcelable(BUNDLE_BUILDER);
        entryId = bundle.getString(BUNDLE_ENTRY_ID);
        index = bundle.getInt(BUNDLE_ENTRY_INDEX);
        offerId = bundle.getString(BUNDLE_OFFER_ID);
        // The explicit false default covers bundles that lack the follow key, which validation
        // does not require.
        forceFollow = bundle.getBoolean(BUNDLE_SHOULD_FOLLOW, false);
        // Gives null when the bundle has no search details.
        freeTableInformation = bundle.getParcelable(BUNDLE_FREE_TABLE_INFORMATION);
    }


    @Override
    protected boolean isValid(Bundle bundle) {
        // Only the builder, entry id and index keys are required; offer id, follow flag and search
        // details may be absent.
        return
                bundle.containsKey(BUNDLE_BUILDER) &&
                        bundle.containsKey(BUNDLE_ENTRY_ID) &&
                        bundle.containsKey(BUNDLE_ENTRY_ID) &&
                        bundle.containsKey(BUNDLE_ENTRY_INDEX);
    }

    @Override
    public Bundle append(Bundle bundle) {
        // All six keys are written even with null values, so a built bundle always carries the
        // keys the check needs.
        bundle.putParcelable(BUNDLE_BUILDER, builder);
        bundle.putString(BUNDLE_ENTRY_ID, entryId);
        bundle.putInt(BUNDLE_ENTRY_INDEX, index);
        bundle.putString(BUNDLE_OFFER_ID, offerId);
        bundle.putBoolean(BUNDLE_SHOULD_FOLLOW, forceFollow);
        bundle.putParcelable(BUNDLE_FREE_TABLE_INFORMATION, freeTableInformation);

        return bundle;
    }

    public ExtApiBuilder getBuilder() {
        return builder;
    }

    public String getEntryId() {
        return entryId;
    }

    public int getIndex() {
        return index;
    }

    public String getOfferId() {
        return offerId;
    }

    public boolean isForceFollow() {
        return forceFollow;
    }

    public FreeTableSearchInformation getFreeTableInformation() {
        return freeTableInformation;
    }

}
