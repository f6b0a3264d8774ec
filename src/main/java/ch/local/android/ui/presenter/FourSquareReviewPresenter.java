/*
 * Formats one Foursquare item for display: its text as the body, a footer of formatted date and
 * user name, and a user photo URL built from prefix, requested size and suffix.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.foursquare.FoursquareItem;
import ch.local.android.utilities.Utilities;

import java.util.Date;

public class FourSquareReviewPresenter extends Presenter {

    private final FoursquareItem itemPresenter;
    private final String userPicSize;

    public FourSquareReviewPresenter(FoursquareItem itemPresenter, String userPicSize) {
        this.itemPresenter = itemPresenter;
        this.userPicSize = userPicSize;
    }

    public String getBody() {
        return itemPresenter.getText();
    }

    public String getFooter() {
        // The item date is multiplied by 1000 because Date takes milliseconds, so 1500000000
        // becomes 1500000000000.
        return String.format("%s, %s", Utilities.formatDate(new Date(itemPresenter.getDate()*1000L)), getName());
    }

    private String getName() {
        // Null name parts become empty and the result is trimmed, so a missing first name with
        // last name "X" gives "X", not " X".
        return String.format("%s %s", nullAsEmpty(itemPresenter.getUser().getFirstName()), nullAsEmpty(itemPresenter.getUser().getLastName())).trim();
    }

    public String getImageUrl(){
        return itemPresenter.getUser().getPhoto().getPrefix() + userPicSize + itemPresenter.getUser().getPhoto().getSuffix();
    }

    private static String nullAsEmpty(String text) {
        return text == null ? "" : text;
    }
}
