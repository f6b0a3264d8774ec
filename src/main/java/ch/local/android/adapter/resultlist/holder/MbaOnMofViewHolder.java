/*
 * Row for an MBA shown in a MOF slot: the whole row is one click target, and the ad image is its
 * icon view. update only hands the presenter to the binding.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.adapter.resultlist.action.OpenOfferAction;
import ch.local.android.databinding.ResultListRowMbaOnMofBinding;
import ch.local.android.ui.presenter.ResultListMbaOnMofPresenter;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for MbaOnMof
 */
public class MbaOnMofViewHolder extends ResultListItemViewHolder<ResultListRowMbaOnMofBinding, ResultListMbaOnMofPresenter> {

    public MbaOnMofViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
    }

    @Override
    public View getIconView() {
        return binding.adImage;
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
    }

    /**
     * Records the click by offer id, then opens that offer for the entry at the holder's current
     * adapter position.
     */
    public void onClick(View v) {
        LocalTracker.resultListMbaClicked(presenter.getOfferId());
        act(new OpenOfferAction(presenter.getEntryId(),
                presenter.getOfferId(),
                getAdapterPosition(),
                true));
    }
}
