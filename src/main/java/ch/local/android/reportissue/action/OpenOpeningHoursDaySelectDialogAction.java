/*
 * Action sent when an item's days are clicked. It carries that opening hours item alongside the
 * presenter slot it inherits from RIAction.
 */
package ch.local.android.reportissue.action;

import ch.local.android.reportissue.items.RIOpeningHoursItemData;
import ch.local.android.reportissue.model.OpeningHoursItem;

public class OpenOpeningHoursDaySelectDialogAction extends RIAction<RIOpeningHoursItemData> {
    private final OpeningHoursItem data;

    public OpenOpeningHoursDaySelectDialogAction(OpeningHoursItem data) {
        this.data = data;
    }

    public OpeningHoursItem getData() {
        return data;
    }
}
