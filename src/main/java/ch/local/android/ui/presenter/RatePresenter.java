/*
 * A RateDialogPresenter that adds no behaviour, passing all six constructor arguments to its
 * superclass unchanged.
 */
package ch.local.android.ui.presenter;

import java.util.List;

public class RatePresenter extends RateDialogPresenter {
    public RatePresenter(String title, boolean loggedIn, String entryId, List<FeedbackDimensionPresenter> dimensions, String reviewTitle, String reviewText) {
        super(title, loggedIn, entryId, dimensions, reviewTitle, reviewText);
    }
}
