/*
 * Bundles a header and a list of named actions so a handler can offer the user a choice among
 * them.
 */
package ch.local.android.adapter.resultlist.action;

import java.util.List;

public class ChoiceAction extends LocalAction {
    private final String header;
    private final List<NamedAction> actions;

    public ChoiceAction(final String header, final List<NamedAction> actions) {
        // Passes no analytics event, so getAnalytics returns null for every choice.
        super(null);
        this.header = header;
        this.actions = actions;
    }

    public String getHeader() {
        return header;
    }

    public List<NamedAction> getActions() {
        return actions;
    }
}
