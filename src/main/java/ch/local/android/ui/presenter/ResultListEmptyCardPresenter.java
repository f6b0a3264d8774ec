/*
 * Holds no data and adds nothing to Presenter beyond an empty constructor.
 */
package ch.local.android.ui.presenter;

public class ResultListEmptyCardPresenter extends Presenter {
    public ResultListEmptyCardPresenter() {
    }
}
