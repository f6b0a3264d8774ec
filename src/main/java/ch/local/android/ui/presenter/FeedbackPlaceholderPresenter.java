/*
 * Holds a fixed title string for a feedback placeholder view.
 */
package ch.local.android.ui.presenter;

public class FeedbackPlaceholderPresenter extends Presenter {

    private final String title;

    public FeedbackPlaceholderPresenter(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }
}
