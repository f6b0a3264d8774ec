/*
 * Binds the recommendation-summary layout to a RecommendationSummaryPresenter; display logic lives
 * in the presenter and binding, not here.
 */
package ch.local.android.ui.component;

import ch.local.android.databinding.DetailListRecommendationSummaryBinding;
import ch.local.android.ui.presenter.RecommendationSummaryPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class RecommendationSummaryComponent extends BaseComponent<DetailListRecommendationSummaryBinding, RecommendationSummaryPresenter> {

    public RecommendationSummaryComponent(ComponentData data) {
        super(data);
    }
}
