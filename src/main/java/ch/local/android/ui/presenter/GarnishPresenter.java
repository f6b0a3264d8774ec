package ch.local.android.ui.presenter;

import nu.annat.beholder.presenter.ObservablePresenter;

/**
 * Base of every server-driven presenter: the component's identifier and its typed data, set by
 * GarnishConverter.
 */
public abstract class GarnishPresenter<DATA> extends ObservablePresenter {
    private String identifier;
    protected DATA data;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public DATA getData() {
        return data;
    }

    public void setData(DATA data) {
        this.data = data;
        notifyChange();
    }

    public abstract Class<DATA> getDataClass();
}
