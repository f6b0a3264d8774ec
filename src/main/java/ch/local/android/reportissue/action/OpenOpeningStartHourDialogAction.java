/*
 * Action sent when an item's start hours are clicked, carrying that item; the end-hour action
 * extends it and shares its field and getter.
 */
package ch.local.android.reportissue.action;

import ch.local.android.reportissue.items.RIOpeningHoursItemData;
import ch.local.android.reportissue.model.OpeningHoursItem;

public class OpenOpeningStartHourDialogAction extends RIAction<RIOpeningHoursItemData> {
    private final OpeningHoursItem data;

    public OpenOpeningStartHourDialogAction(OpeningHoursItem data) {
        this.data = data;
    }

    public OpeningHoursItem getData() {
        return data;
    }
}
