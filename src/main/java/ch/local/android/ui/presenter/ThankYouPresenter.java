package ch.local.android.ui.presenter;

import androidx.databinding.BaseObservable;

/** The title and message of the thank-you screen shown after a rating or report. */
public class ThankYouPresenter extends BaseObservable {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
