package ch.local.android.reportissue.items;

import nu.annat.beholder.presenter.ObservablePresenter;

/** A report-issue field whose value goes into the UserInput field its tag names. */
public abstract class RITaggedData extends ObservablePresenter {
    private final int tag;

    public RITaggedData(int fieldKey) {
        this.tag = fieldKey;
    }

    public int getTag() {
        return tag;
    }

    public abstract Object getValue();
}
