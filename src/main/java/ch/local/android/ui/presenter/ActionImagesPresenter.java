package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.Action;
import ch.local.android.model.resultlist.PhoneBookEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a number of action-presenters that are images (not contact)
 */
public class ActionImagesPresenter extends Presenter {
    private List<ActionMediaPresenter> actionPresenters = new ArrayList<>();

    /**
     * Given a phone book entry, find its image actions.
     * @param data The phone book entry
     * @param index The index passed on to each action presenter
     */
    public ActionImagesPresenter(PhoneBookEntry data, int index) {
        // A null action list leaves this presenter with an empty list.
        if (data.getActions() != null) {
            for (Action action : data.getActions()) {
                // Only image action types are kept, in their original order.
                if (DetailEntryPresenter.ImageActionTypes.contains(action.getType())) {
                    createAction(action, data.getId(), index);
                }
            }
        }
    }

    private void createAction(Action action, String entryId, int index) {
        actionPresenters.add(new ActionMediaPresenter(action, entryId, index));
    }

    public List<ActionMediaPresenter> getMediaActions() {
        // This returns the live list, not a copy.
        return actionPresenters;
    }

    public String getHeader() {
        // This is always null, so no header is shown.
        return null;
    }
}
