/*
 * Entry presenter for an offer card: the image URL, id and text come from the entry's first offer.
 * Distance formatting is delegated to a DetailEntryPresenter built for the same entry.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.PhoneBookEntry;

public class ResultListOfferPresenter extends ResultListEntryPresenter {
    public ResultListOfferPresenter(PhoneBookEntry phoneBookEntry) {
        super(phoneBookEntry);
    }

    public String getImageUrl() {
        return phoneBookEntry.getOffers().get(0).getPhotoUrl();
    }

    public String getOfferId() {
        return phoneBookEntry.getOffers().get(0).getId();
    }

    public String getOfferText() {
        return phoneBookEntry.getOffers().get(0).getTitle();
    }

    public String getEntryTitle() {
        return phoneBookEntry.getTitle();
    }

    public boolean hasDistance() {
        // A zero or negative distance counts as no distance.
        return phoneBookEntry.getDistance() > 0;
    }

    @Override
    public String getFormattedDistance() {
        return new DetailEntryPresenter(this.phoneBookEntry,0,null).getFormattedDistance();
    }

}
