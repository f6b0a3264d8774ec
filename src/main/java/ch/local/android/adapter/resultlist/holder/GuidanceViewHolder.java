/*
 * Shows a guidance block and fills its container with one child row per suggestion across all
 * guidance items. Each row gets its own inflated binding and a GuidanceItemViewHolder that shares
 * this holder's view information and action handler, so clicks in a child row go to the same
 * handler.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ch.local.android.R;
import ch.local.android.databinding.ResultListRowGuidanceBinding;
import ch.local.android.databinding.ResultListRowGuidanceItemBinding;
import ch.local.android.model.resultlist.guidances.GuidanceItem;
import ch.local.android.model.resultlist.guidances.GuidanceSuggestion;
import ch.local.android.ui.presenter.ResultListGuidanceItemPresenter;
import ch.local.android.ui.presenter.ResultListGuidancePresenter;

import nu.annat.beholder.presenter.ComponentData;

public class GuidanceViewHolder extends ResultListItemViewHolder<ResultListRowGuidanceBinding, ResultListGuidancePresenter> {

    public GuidanceViewHolder(final ComponentData data) {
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
        ViewGroup container = binding.guidanceContent;
        // Clears rows from an earlier update; without this, rebinding would add the suggestions
        // again below the old ones.
        container.removeAllViews();
        LayoutInflater subInflater = LayoutInflater.from(binding.getRoot().getContext());
        boolean first = true;
        for (GuidanceItem guidance : presenter.getGuidances()) {
            for (GuidanceSuggestion suggestion : guidance.getSuggestions()) {
                // Passing true attaches each inflated row to the container at once, in loop order.
                ResultListRowGuidanceItemBinding guidanceItemBinding = DataBindingUtil.inflate(subInflater, R.layout.result_list_row_guidance_item, container, true);
                ComponentData childData = new ComponentData(viewInformation, guidanceItemBinding, actionHandler, 0, 0);
                // Only the first suggestion overall gets first set to true; guidances with 2 and 3
                // suggestions give five rows, only the first of them flagged.
                new GuidanceItemViewHolder(childData).setData(new ResultListGuidanceItemPresenter(guidance, suggestion, first), true);
                first = false;
            }
        }
    }


    @Override
    public View getIconView() {
        return null;
    }

}
