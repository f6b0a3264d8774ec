/*
 * Shows the card used when a result list is empty, binding it to its presenter and hosting any
 * child components inside the binding's contentRoot.
 */
package ch.local.android.ui.component;

import android.view.ViewGroup;

import ch.local.android.databinding.ResultListEmptyCardBinding;
import ch.local.android.ui.presenter.ResultListEmptyCardPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class ResultListEmptyCardComponent extends BaseComponentGroup<ResultListEmptyCardBinding, ResultListEmptyCardPresenter> {

    public ResultListEmptyCardComponent(ComponentData data) {
        super(data);
    }

    /**
     * Returning contentRoot lets children appear inside the card's content rather than beside it.
     */
    @Override
    public ViewGroup getChildArea() {
        return binding.contentRoot;
    }
}
