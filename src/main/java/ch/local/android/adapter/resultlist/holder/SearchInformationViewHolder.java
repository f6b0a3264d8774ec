/*
 * Read-only row for search information: update only hands the presenter to the binding, no handler
 * is bound and there is no icon view.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.databinding.ResultListRowSearchInformationBinding;
import ch.local.android.ui.presenter.ResultListSearchInformationPresenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for search information
 */
public class SearchInformationViewHolder
        extends ResultListItemViewHolder<ResultListRowSearchInformationBinding, ResultListSearchInformationPresenter> {


    public SearchInformationViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
    }

    @Override
    public View getIconView() {
        return null;
    }

    /**
     * Empty, so a click routed here has no effect.
     */
    public void onClick(View v) {
    }
}
