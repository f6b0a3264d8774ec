/*
 * Row for a mobile premium entry with separate detail and offer click handlers, using the row
 * thumbnail as its icon. Its click behaviour matches the inline MBA row, but it extends the base
 * holder directly, so its child area stays null.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.adapter.resultlist.action.OpenDetailEntryAction;
import ch.local.android.adapter.resultlist.action.OpenOfferAction;
import ch.local.android.databinding.ResultListRowAdMpmBinding;
import ch.local.android.ui.presenter.ResultListMobilePremiumPresenter;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

/***
 * View Holder for Mobile Premium
 */
public class MobilePremiumViewHolder extends ResultListItemViewHolder<ResultListRowAdMpmBinding, ResultListMobilePremiumPresenter> {


    public MobilePremiumViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
    }

    @Override
    public View getIconView() {
        return binding.rowData.thumbnail;
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
    }

    /**
     * Opens the entry detail together with the free table search info from the presenter.
     */
    public void onDetailClick(View v) {
        act(new OpenDetailEntryAction(presenter.getEntryId(),
                getAdapterPosition(),
                presenter.getFreeTableSearchInfo()));
    }

    public void onOfferClick(View v) {
        // Tracks the offer id before opening the offer.
        LocalTracker.resultListMbaClicked(presenter.getOfferId());
        act(new OpenOfferAction(presenter.getEntryId(),
                presenter.getOfferId(),
                getAdapterPosition(),
                true));
    }
}
