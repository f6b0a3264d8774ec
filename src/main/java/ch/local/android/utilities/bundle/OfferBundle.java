/*
 * Moves an entry id, offer id, index and entry-link flag through a Bundle; the four-argument
 * constructor sets them for append, while the Bundle constructor reads them back after checking
 * that all four keys exist.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

public class OfferBundle extends BundleWrapper {
    private final String entryId;
    private final String offerId;
    private final int index;
    private final boolean showEntryLink;

    private static final String BUNDLE_ENTRY_ID = "ch.local.android.ENTRY_ID";
    private static final String BUNDLE_ENTRY_INDEX = "ch.local.android.ENTRY_INDEX";
    private static final String BUNDLE_OFFER_ID = "ch.local.android.OFFER_ID";
    private static final String BUNDLE_SHOW_ENTRY_LINK = "ch.local.android.SHOW_ENTRY_LINK";


    public OfferBundle(String entryId, String offerId, int index, boolean showEntryLink) {
        this.entryId = entryId;
        this.offerId = offerId;
        this.index = index;
        this.showEntryLink = showEntryLink;
    }

    public OfferBundle(Bundle bundle) {
        // Validation throws first, so a missing index or flag key cannot silently read as 0 or
        // false.
        super(bundle);

        entryId = bundle.getString(BUNDLE_ENTRY_ID);
        offerId = bundle.getString(BUNDLE_OFFER_ID);
        index = bundle.getInt(BUNDLE_ENTRY_INDEX);
        showEntryLink = bundle.getBoolean(BUNDLE_SHOW_ENTRY_LINK);

    }

    @Override
    protected boolean isValid(Bundle bundle) {
        // Key presence alone counts: a null entry or offer id put by append still passes.
        return bundle.containsKey(BUNDLE_ENTRY_ID) && bundle.containsKey(BUNDLE_ENTRY_INDEX) && bundle.containsKey(BUNDLE_OFFER_ID) && bundle.containsKey(BUNDLE_SHOW_ENTRY_LINK);
    }

    @Override
    public Bundle append(Bundle bundle) {
        // Every key is written even for null ids, which keeps isValid true on build.
        bundle.putString(BUNDLE_ENTRY_ID, entryId);
        bundle.putString(BUNDLE_OFFER_ID, offerId);
        bundle.putInt(BUNDLE_ENTRY_INDEX, index);
        bundle.putBoolean(BUNDLE_SHOW_ENTRY_LINK, showEntryLink);

        return bundle;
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

    public boolean isShowingEntryLink() {
        return showEntryLink;
    }
}
