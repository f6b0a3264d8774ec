package ch.local.android.reportissue.action;

import nu.annat.beholder.presenter.ComponentInfo;

/**
 * Base class for actions. The action will be passed to the action handler.
 */
public class RIAction<T extends ComponentInfo> {
    /**
     * Null until setPresenter is called; the action handler reads it from here.
     */
    protected T presenter;

    public T getPresenter() {
        return presenter;
    }

    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }
}
