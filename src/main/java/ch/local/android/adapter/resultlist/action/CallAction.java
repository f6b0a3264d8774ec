package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;

/**
 * Carries a call URL, such as "tel:1811", to the action handler.
 */
public class CallAction extends PresenterAction {
    private final String callUrl;

    public CallAction(final String callUrl) {
        this.callUrl = callUrl;
    }

    public String getCallUrl() {
        return callUrl;
    }
}
