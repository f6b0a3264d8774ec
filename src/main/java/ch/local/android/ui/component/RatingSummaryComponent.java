/*
 * Binds the rating-summary row to its presenter and, as a group, places child components such as
 * per-dimension ratings inside the ratingDimension view.
 */
package ch.local.android.ui.component;

import android.view.ViewGroup;

import ch.local.android.databinding.DetailListRatingSummaryRowBinding;
import ch.local.android.ui.presenter.RatingSummaryPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class RatingSummaryComponent extends BaseComponentGroup<DetailListRatingSummaryRowBinding, RatingSummaryPresenter> {

    public RatingSummaryComponent(ComponentData data) {
        super(data);
    }

    /**
     * Child components are added to ratingDimension, not to the row's root.
     */
    @Override
    public ViewGroup getChildArea() {
        return binding.ratingDimension;
    }
}
