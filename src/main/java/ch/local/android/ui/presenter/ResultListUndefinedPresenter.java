/*
 * Presenter whose text is always the empty string.
 */
package ch.local.android.ui.presenter;

public class ResultListUndefinedPresenter extends Presenter {

    public ResultListUndefinedPresenter() {
    }

    public String getText() {
        return "";
    }

}
