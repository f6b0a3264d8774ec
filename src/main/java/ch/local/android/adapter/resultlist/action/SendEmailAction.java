/*
 * Carries one email address to the action handler.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;

public class SendEmailAction extends PresenterAction {
    private final String emailAddress;

    public SendEmailAction(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
