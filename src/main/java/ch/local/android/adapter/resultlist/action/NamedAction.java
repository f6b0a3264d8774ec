/*
 * Pairs a display name with the presenter action it triggers. ChoiceAction holds a list of these
 * as its options, and this class is not itself a PresenterAction.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;

public class NamedAction {
    private String name;
    private PresenterAction action;

    public NamedAction(String name, PresenterAction action) {
        this.name = name;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public PresenterAction getAction() {
        return action;
    }
}
