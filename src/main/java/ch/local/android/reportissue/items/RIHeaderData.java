package ch.local.android.reportissue.items;

import nu.annat.beholder.presenter.ObservablePresenter;

/** A titled group of report-issue fields; the header line shows only when it has a title. */
public class RIHeaderData extends ObservablePresenter {
    private final String header;

    public RIHeaderData(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public boolean getHeaderVisibility() {
        return header != null && !header.isEmpty();
    }
}
