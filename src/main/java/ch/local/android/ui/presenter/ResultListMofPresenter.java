/*
 * Holds display fields for an ad-style card built from one of two sources. From a MobileFirst
 * layout it takes the title, the claim as subtitle, the ad image, the service URL as destination
 * and a click-tracking URL, and leaves the entry id null. From a phone book entry it takes the id,
 * ad title, subtitle, result-list icon and click-tracking URL, and leaves the destination null.
 * hasEntryId tells the two sources apart and drives the debug text.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.model.resultlist.contextads.MobileFirst;

public class ResultListMofPresenter extends Presenter {
    private final String title;
    private final String subTitle;
    private final String thumbnailUrl;
    private String entryId;
    private String destinationUrl;
    private String clickTrackUrl;

    public ResultListMofPresenter(MobileFirst mofLayout) {
        title = mofLayout.getTitle();
        subTitle = mofLayout.getClaim();
        thumbnailUrl = mofLayout.getAdImageSrc();
        destinationUrl = mofLayout.getServiceUrl();
        clickTrackUrl = mofLayout.getClickTrackingURL();
    }

    public ResultListMofPresenter(PhoneBookEntry phoneBookEntrye) {
        entryId = phoneBookEntrye.getId();
        title = phoneBookEntrye.getAdTitle();
        subTitle = phoneBookEntrye.getSubtitle();
        thumbnailUrl = phoneBookEntrye.getIcons().resultList.getSrc();
        clickTrackUrl = phoneBookEntrye.getAdClickTrackingURL();
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean hasEntryId() {
        return entryId != null;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public String getClickTrackUrl() {
        return clickTrackUrl;
    }

    /**
     * Example: a presenter built from a phone book entry with a non-null id yields "Entry MOF",
     * while one built from a layout yields "Context Ad Mof".
     */
    public String getDebugText() {
        return hasEntryId() ? "Entry MOF" : "Context Ad Mof";
    }
}
