/*
 * Adds no state of its own: it reuses the start-hour action's item and getter. An instanceof check
 * for the start-hour type also matches this subclass.
 */
package ch.local.android.reportissue.action;

import ch.local.android.reportissue.model.OpeningHoursItem;

public class OpenOpeningEndHourDialogAction extends OpenOpeningStartHourDialogAction {
    public OpenOpeningEndHourDialogAction(OpeningHoursItem data) {
        super(data);
    }
}
