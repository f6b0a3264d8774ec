/*
 * Holds only the title of a social-links section.
 */
package ch.local.android.ui.presenter;

public class SocialLinksPresenter extends Presenter {

    private final String title;

    public SocialLinksPresenter(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
