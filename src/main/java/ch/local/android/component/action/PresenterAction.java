/*
 * Root of the action types; it holds the ComponentInfo the action was attached to, which is null
 * until setPresenter is called.
 */
package ch.local.android.component.action;

import nu.annat.beholder.presenter.ComponentInfo;

abstract public class PresenterAction {

    private ComponentInfo presenter;

    public ComponentInfo getPresenter() {
        return presenter;
    }

    public void setPresenter(ComponentInfo presenter) {
        this.presenter = presenter;
    }
}
