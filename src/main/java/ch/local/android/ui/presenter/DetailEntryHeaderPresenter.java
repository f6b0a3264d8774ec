/*
 * Reads the header fields of a phone book entry for the detail view: title, occupation as
 * subtitle, images and icons, type colour, open state, rating and badge. The optional parts are
 * guarded and fall back to null, false or defaults, while getIconUrl and useSmallLogo need the
 * icons and their detail entry icon to be present.
 */
package ch.local.android.ui.presenter;

import android.text.TextUtils;

import androidx.annotation.ColorRes;

import ch.local.android.R;
import ch.local.android.model.resultlist.PhoneBookEntry;

import java.util.Arrays;

public class DetailEntryHeaderPresenter {
    private final PhoneBookEntry phoneBookEntry;

    public DetailEntryHeaderPresenter(PhoneBookEntry phoneBookEntry) {
        this.phoneBookEntry = phoneBookEntry;
    }

    public String getTitle() {
        return phoneBookEntry.title;
    }

    public String getSubTitle() {
        return phoneBookEntry.getOccupation();
    }


    public boolean hasSubTitle() {
        return !TextUtils.isEmpty(phoneBookEntry.getOccupation());
    }

    public String getBackgroundUrl() {
        // An entry without images has no background, so null is returned.
        if (phoneBookEntry.getImages() != null) {
            return phoneBookEntry.getImages().getBackgroundImageUrl();
        }
        return null;
    }

    public String getIconUrl() {
        return phoneBookEntry.getIcons().getDetailEntry().getSrc();
    }

    public boolean useSmallLogo() {
        return phoneBookEntry.getIcons().getDetailEntry().isTint();
    }

    @ColorRes public int getTypeColorRes() {
        // A null entry or null type falls back to the POI colour, as does any type other than
        // business or person.
        if (phoneBookEntry != null && phoneBookEntry.entryType != null) {
            switch (phoneBookEntry.entryType) {
                case BUSINESS:
                    return R.color.indicator_business;
                case PERSON:
                    return R.color.indicator_private;
                default:
                    return R.color.indicator_poi;
            }
        }

        return R.color.indicator_poi;
    }

    public boolean showFavIcon() {
        // The favourite icon shows for every business and for any entry being followed.
        return phoneBookEntry.isBusiness() || phoneBookEntry.isFollowing();
    }

    public boolean showAddToContact() {
        // Only business and person entries can be added to contacts; other types and a null type
        // are excluded.
        return Arrays.asList(
                PhoneBookEntry.EntryType.BUSINESS,
                PhoneBookEntry.EntryType.PERSON
        ).contains(phoneBookEntry.entryType);
    }

    public boolean isOpen() {
        // An entry without opening hours counts as closed.
        return phoneBookEntry.openingHours != null && phoneBookEntry.openingHours.isNowOpen;
    }

    public boolean hasAverageRating() {
        // Only an average above zero counts, so an average of 0 shows no rating and
        // getAverageRating then returns 0.
        return phoneBookEntry.getFeedbackSummary() != null && phoneBookEntry.getFeedbackSummary().getAverageRating() > 0.0f;
    }

    public float getAverageRating() {
        return hasAverageRating() ? phoneBookEntry.getFeedbackSummary().getAverageRating() : 0.0f;
    }

    public boolean hasBadge() {
       // A badge needs icons and a badge URL that is neither null nor empty.
       return phoneBookEntry.icons != null && !TextUtils.isEmpty(phoneBookEntry.icons.detailEntryBadgeUrl);
    }

    public String getBadgeUrl() {
        return hasBadge() ? phoneBookEntry.icons.detailEntryBadgeUrl : null;
    }

    public String getLogoUri() {
        // Missing images give null directly; a missing logo makes the call chain throw a
        // NullPointerException, which is caught so that null is returned as well.
        try {
            if (phoneBookEntry.getImages() != null) {
                return phoneBookEntry.getImages().getLogo().getLinkUrl();
            }
        } catch (NullPointerException ignored) {
        }
        return null;
    }
}
