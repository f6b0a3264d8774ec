package ch.local.android.ui.component;

import ch.local.android.databinding.DetailListFoursquareReviewRowBinding;
import ch.local.android.ui.presenter.FourSquareReviewPresenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * Row for one tip. FourSquareRatingsComponent creates one for each tip that passes its language
 * filter.
 */
public class FourSquareReviewComponent
    extends BaseComponent<DetailListFoursquareReviewRowBinding, FourSquareReviewPresenter> {

    public FourSquareReviewComponent(ComponentData presenter) {
        super(presenter);
    }
}
