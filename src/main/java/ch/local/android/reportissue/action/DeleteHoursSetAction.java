/*
 * Carries the opening hours item whose close button was clicked, fixed at construction and read
 * back through getData.
 */
package ch.local.android.reportissue.action;

import ch.local.android.reportissue.model.OpeningHoursItem;

public class DeleteHoursSetAction {
    private final OpeningHoursItem data;

    public DeleteHoursSetAction(OpeningHoursItem data) {
        this.data = data;
    }

    public OpeningHoursItem getData() {
        return data;
    }
}
