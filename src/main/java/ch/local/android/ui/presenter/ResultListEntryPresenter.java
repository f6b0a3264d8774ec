/*
 * Presents one phone book entry as a result-list row: title, subtitle, distance, badge,
 * thumbnails, feedback counts, follower state and offers, with the action list built by the parent
 * class. The feedback getters return zero when the entry has no feedback summary. The two
 * thumbnail getters split one result-list icon by its type. The entry counts as callable only when
 * showCallButton is true and the entry has a first primary action.
 */
package ch.local.android.ui.presenter;

import androidx.databinding.Bindable;

import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.utilities.Utilities;

public class ResultListEntryPresenter extends ResultListActionsPresenter implements CallablePresenter {
    protected final PhoneBookEntry phoneBookEntry;
    private boolean showCallButton = false;

    public ResultListEntryPresenter(PhoneBookEntry phoneBookEntry) {
        super(phoneBookEntry);
        this.phoneBookEntry = phoneBookEntry;
    }

    public String getThumbnail() {
        // The same icon source goes either here or to getSmallThumbnail: types "icon" and "logo"
        // go to the small thumbnail and any other type comes here, so at most one of the two
        // returns non-null.
        if (phoneBookEntry.getIcons() != null && phoneBookEntry.getIcons().getResultList() != null &&
                !phoneBookEntry.getIcons().getResultList().getType().equals("icon") &&
                !phoneBookEntry.getIcons().getResultList().getType().equals("logo")) {
            return phoneBookEntry.getIcons().getResultList().getSrc();
        }
        return null;
    }

    public String getSmallThumbnail() {
        if (phoneBookEntry.getIcons() != null && phoneBookEntry.getIcons().getResultList() != null &&
                (phoneBookEntry.getIcons().getResultList().getType().equals("icon") ||
                        phoneBookEntry.getIcons().getResultList().getType().equals("logo"))) {
            return phoneBookEntry.getIcons().getResultList().getSrc();
        }
        return null;
    }

    public String getEntryId() {
        return phoneBookEntry.getId();
    }

    public String getName() {
        return phoneBookEntry.getTitle();
    }

    public String getSubTitle() {
        return phoneBookEntry.getSubtitle();
    }

    public String getListBadge() {
        if (phoneBookEntry.getIcons() != null)
            return phoneBookEntry.getIcons().getResultListBadgeUrl();
        return null;
    }

    public String getFormattedDistance() {
        return Utilities.formatDistance(phoneBookEntry.getDistance());
    }

    public boolean hasRatings() {
        // Both checks rely on ratingCount and reviewCount, so an entry without a feedback summary
        // reports neither ratings nor reviews.
        return ratingCount() > 0;
    }

    public boolean hasReviews() {
        return reviewCount() > 0;
    }

    public float averageRating() {
        if (phoneBookEntry.getFeedbackSummary() != null) {
            return phoneBookEntry.getFeedbackSummary().getAverageRating();
        }
        return 0;
    }

    public int ratingCount() {
        if (phoneBookEntry.getFeedbackSummary() != null) {
            return phoneBookEntry.getFeedbackSummary().getRatingsCount();
        }
        return 0;
    }

    public int reviewCount() {
        if (phoneBookEntry.getFeedbackSummary() != null) {
            return phoneBookEntry.getFeedbackSummary().getReviewsCount();
        }
        return 0;
    }

    public boolean hasOffers() {
        return phoneBookEntry.getOffers() != null;
    }

    public int getFollowersCount() {
        return phoneBookEntry.getFollowersCount();
    }

    public boolean isFollowing() {
        return phoneBookEntry.isFollowing();
    }

    public boolean isAnyoneFollowing() {
        // True when isFollowing is true even if the follower count is zero, or when the count is
        // positive.
        return isFollowing() || getFollowersCount() > 0;
    }

    @Override
    @Bindable
    public boolean isCallable() {
        // Requires both the flag and a primary action URL; when there are no primary actions,
        // getPrimaryActionUrl returns null and this reports not callable.
        return showCallButton && getPrimaryActionUrl() != null;
    }

    @Override
    public String getPrimaryActionUrl() {
        // Only the first primary action is used; a null or empty list yields null.
        if (phoneBookEntry.getPrimaryActions() == null || phoneBookEntry.getPrimaryActions().isEmpty())
            return null;
        return phoneBookEntry.getPrimaryActions().get(0).uri;
    }

}
