package ch.local.android.reportissue.items;

import nu.annat.beholder.presenter.ObservablePresenter;

/** A read-only line of text in the report-issue form. */
public class RISimpleTextData extends ObservablePresenter {
    private final String text;

    public RISimpleTextData(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
