/*
 * Binds the detail-list feedback placeholder row to its presenter and adds no members beyond the
 * constructor.
 */
package ch.local.android.ui.component;

import ch.local.android.databinding.DetailListFeedbackPlaceholderRowBinding;
import ch.local.android.ui.presenter.FeedbackPlaceholderPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class FeedbackPlaceholderComponent
    extends BaseComponent<DetailListFeedbackPlaceholderRowBinding, FeedbackPlaceholderPresenter> {

    public FeedbackPlaceholderComponent(ComponentData presenter) {
        super(presenter);
    }
}
