/*
 * Row for a single offer, bound through setOffer rather than setEntry, with the result image as
 * its icon. A click opens the offer for the entry at the current position; unlike the MBA rows it
 * records no tracking event first.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.adapter.resultlist.action.OpenOfferAction;
import ch.local.android.databinding.ResultListRowOfferBinding;
import ch.local.android.ui.presenter.ResultListOfferPresenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for Offer entry.
 */
public class OfferViewHolder extends ResultListItemViewHolder<ResultListRowOfferBinding, ResultListOfferPresenter> {

    public OfferViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);

    }

    @Override
    public View getIconView() {
        return binding.resultImage;
    }

    @Override
    protected void update() {
        binding.setOffer(presenter);
    }

    public void onOfferClick(View v) {
        act(new OpenOfferAction(presenter.getEntryId(), presenter.getOfferId(), getAdapterPosition(), true));
    }
}
