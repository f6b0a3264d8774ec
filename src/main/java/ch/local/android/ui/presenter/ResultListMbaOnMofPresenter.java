/*
 * Entry presenter that adds the entry's title, its result-list icon source, and the first offer's
 * photo URL and id. The entry needs icons that include a result-list icon, and it needs at least
 * one offer.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.PhoneBookEntry;

public class ResultListMbaOnMofPresenter extends ResultListEntryPresenter {
    public ResultListMbaOnMofPresenter(PhoneBookEntry phoneBookEntry) {
        super(phoneBookEntry);
    }

    public String getTitle() {
        return phoneBookEntry.getTitle();
    }

    @Override
    public String getSubTitle() {
        return phoneBookEntry.getSubtitle();
    }

    public String getThumbnailUrl() {
        return phoneBookEntry.getIcons().resultList.getSrc();
    }

    @Override
    public String getEntryId() {
        return phoneBookEntry.getId();
    }

    public String getOfferImageUrl() {
        return phoneBookEntry.getOffers().get(0).getPhotoUrl();
    }

    public String getOfferId() {
        return phoneBookEntry.getOffers().get(0).getId();
    }



}
