/*
 * Result row for an inline MBA entry with two click targets: the row data opens the entry's detail
 * view and the offer opens that offer. Unlike most rows it supplies a child area, the actions
 * area, and the row thumbnail serves as its icon view.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;
import android.view.ViewGroup;

import ch.local.android.adapter.resultlist.action.OpenDetailEntryAction;
import ch.local.android.adapter.resultlist.action.OpenOfferAction;
import ch.local.android.databinding.ResultListRowInlineMbaBinding;
import ch.local.android.ui.presenter.ResultListInlineMbaPresenter;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for Inline Mba.
 */
public class InlineMbaViewHolder extends DetailActionsViewHolder<ResultListRowInlineMbaBinding, ResultListInlineMbaPresenter> {

    public InlineMbaViewHolder(ComponentData componentData) {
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

    @Override
    public ViewGroup getChildArea() {
        return binding.resultListActions.actionsArea;
    }

    /**
     * Passes the presenter's free table search info along with the entry id and the current row
     * position.
     */
    public void onDetailClick(View v) {
        act(new OpenDetailEntryAction(presenter.getEntryId(),
                getAdapterPosition(),
                presenter.getFreeTableSearchInfo()));
    }

    public void onOfferClick(View v) {
        // Records the click with the offer id first, then opens the offer for this entry at the
        // current row position.
        LocalTracker.resultListMbaClicked(presenter.getOfferId());
        act(new OpenOfferAction(presenter.getEntryId(),
                presenter.getOfferId(),
                getAdapterPosition(),
                true));
    }
}
