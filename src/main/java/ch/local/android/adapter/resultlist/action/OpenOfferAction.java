/*
 * Requests opening one offer of an entry, carrying the entry id, the offer id, an index and
 * whether the entry button should be shown.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;

public class OpenOfferAction extends PresenterAction {
    private final String entryId;
    private final String offerId;
    private final int index;
    private final boolean showEntryButton;

    /**
     * All four values are stored as given with no checks; null ids pass through unchanged.
     */
    public OpenOfferAction(final String entryId, final String offerId, final int index, final boolean showEntryButton) {
        this.entryId = entryId;
        this.offerId = offerId;
        this.index = index;
        this.showEntryButton = showEntryButton;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getOfferId() {
        return offerId;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowEntryButton() {
        return showEntryButton;
    }
}
