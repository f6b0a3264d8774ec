/*
 * Binds a single review row to a ReviewPresenter, relying wholly on BaseComponent for binding.
 */
package ch.local.android.ui.component;

import ch.local.android.databinding.DetailListReviewRowBinding;
import ch.local.android.ui.presenter.ReviewPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class ReviewComponent extends BaseComponent<DetailListReviewRowBinding, ReviewPresenter> {

    public ReviewComponent(ComponentData data) {
        super(data);
    }
}
