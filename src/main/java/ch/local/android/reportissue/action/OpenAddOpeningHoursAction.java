package ch.local.android.reportissue.action;

import ch.local.android.reportissue.items.RIOpeningHoursItemData;

/**
 * Action that asks for opening hours to be added.
 */
public class OpenAddOpeningHoursAction extends RIAction<RIOpeningHoursItemData> {
    /**
     * The action carries no data of its own; the presenter stays null until setPresenter is
     * called.
     */
    public OpenAddOpeningHoursAction() {
        super();
    }
}
