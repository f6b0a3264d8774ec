/*
 * Entry presenter that suppresses distance, badge, ratings, reviews and followers by returning
 * null or false from those getters, and adds the photo URL, id and title of the first offer. The
 * offer getters require at least one offer. The inherited ratingCount and reviewCount still read
 * the feedback summary.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.PhoneBookEntry;

public class ResultListMobilePremiumPresenter extends ResultListEntryPresenter {
    public ResultListMobilePremiumPresenter(PhoneBookEntry phoneBookEntry) {
        super(phoneBookEntry);
    }

    @Override
    public String getFormattedDistance() {
        return null;
    }

    @Override
    public String getListBadge() {
        return null;
    }

    @Override
    public boolean hasRatings() {
        return false;
    }

    @Override
    public boolean hasReviews() {
        return false;
    }

    @Override
    public boolean isAnyoneFollowing() {
        return false;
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
