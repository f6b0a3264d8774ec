/*
 * Binds a star-ratings row for a single dimension to a RatingPresenter, with all behaviour
 * inherited from BaseComponent.
 */
package ch.local.android.ui.component;

import ch.local.android.databinding.DetailListStarRatingsRowBinding;
import ch.local.android.ui.presenter.RatingPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class RatingDimensionComponent extends BaseComponent<DetailListStarRatingsRowBinding, RatingPresenter> {
    public RatingDimensionComponent(ComponentData data) {
        super(data);
    }

}
