/*
 * Wraps one opening hours item in an action object; the item is set once in the constructor and
 * read through getData.
 */
package ch.local.android.reportissue.action;

import ch.local.android.reportissue.model.OpeningHoursItem;

public class OpenMultipleChoiceDialogAction {
    private final OpeningHoursItem data;

    public OpenMultipleChoiceDialogAction(OpeningHoursItem data) {
        this.data = data;
    }

    public OpeningHoursItem getData() {
        return data;
    }
}
