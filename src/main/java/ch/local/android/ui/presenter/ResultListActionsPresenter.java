/*
 * Turns the result-list actions of a phone book entry into one ResultListActionPresenter each and
 * exposes them as a list of components, in reverse of the entry's order. An entry with a null
 * action list leaves the list empty. A free-table search info value can be stored and read back
 * afterwards.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.FreeTableSearchInformation;
import ch.local.android.model.resultlist.Action;
import ch.local.android.model.resultlist.PhoneBookEntry;

import java.util.ArrayList;
import java.util.Collections;

import nu.annat.beholder.presenter.ComponentInfo;

public class ResultListActionsPresenter extends Presenter {

    private FreeTableSearchInformation freeTableSearchInformation;
    private FreeTableSearchInformation freeTableSearchInfo;

    private final ArrayList<ComponentInfo> actions = new ArrayList<>();

    public ResultListActionsPresenter(PhoneBookEntry entry) {
        if (entry.getResultListActions() == null) return;

        for (Action action : entry.getResultListActions()) {
            actions.add(new ResultListActionPresenter(entry.id, entry.getEntryType(), action, null));
        }

        // Reversal puts the entry's last action first in the exposed list.
        Collections.reverse(actions);
    }

    public ArrayList<ComponentInfo> getActions() {
        return actions;
    }

    public void setFreeTableSearchInfo(FreeTableSearchInformation freeTableSearchInfo) {
        this.freeTableSearchInfo = freeTableSearchInfo;
    }

    public FreeTableSearchInformation getFreeTableSearchInfo() {
        return freeTableSearchInfo;
    }
}
