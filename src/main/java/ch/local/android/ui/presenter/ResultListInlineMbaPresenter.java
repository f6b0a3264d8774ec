/*
 * Extends the entry presenter with the photo URL, id and title of the entry's first offer; each
 * offer getter requires the entry to have at least one offer.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.PhoneBookEntry;

public class ResultListInlineMbaPresenter extends ResultListEntryPresenter {
    public ResultListInlineMbaPresenter(PhoneBookEntry phoneBookEntry) {
        super(phoneBookEntry);
    }

    public String getOfferImageUrl() {
        return phoneBookEntry.getOffers().get(0).getPhotoUrl();
    }

    public String getOfferId() {
        return phoneBookEntry.getOffers().get(0).getId();
    }

    public String getOfferText() {
        return phoneBookEntry.getOffers().get(0).getTitle();
    }
}
