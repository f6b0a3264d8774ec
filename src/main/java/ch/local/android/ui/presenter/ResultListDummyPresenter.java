package ch.local.android.ui.presenter;

/**
 * Dummy card to use as a placeholder
 */
public class ResultListDummyPresenter extends Presenter {
    /**
     * Holds no state; an instance only fills a slot.
     */
    public ResultListDummyPresenter() {
    }
}
