/*
 * Shows one guidance suggestion row and, when clicked, refines the search with the presenter's
 * search parameters.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.adapter.resultlist.action.RefineSearchAction;
import ch.local.android.databinding.ResultListRowGuidanceItemBinding;
import ch.local.android.ui.presenter.ResultListGuidanceItemPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class GuidanceItemViewHolder extends ResultListItemViewHolder<ResultListRowGuidanceItemBinding, ResultListGuidanceItemPresenter> {


    public GuidanceItemViewHolder(final ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
    }

    public void onClick(View v) {
        // Passes only the parameter map, with no additional search data.
        act(new RefineSearchAction(presenter.getSearchParameters(), null));
    }


    @Override
    public View getIconView() {
        return null;
    }

}
