/*
 * Shows one result-list entry row and registers itself as the binding's handler. On click it sends
 * an OpenDetailEntryAction for that entry.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;
import android.view.ViewGroup;

import ch.local.android.adapter.resultlist.action.OpenDetailEntryAction;
import ch.local.android.databinding.ResultListRowEntryBinding;
import ch.local.android.ui.presenter.ResultListEntryPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class DetailEntryViewHolder extends DetailActionsViewHolder<ResultListRowEntryBinding, ResultListEntryPresenter> {

    public DetailEntryViewHolder(final ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
    }

    @Override
    public View getIconView() {
        // Uses the row's thumbnail as the icon view.
        return binding.rowData.thumbnail;
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
    }

    @Override
    public ViewGroup getChildArea() {
        // Returns the actions area inside the row's actions layout as this holder's child area.
        return binding.resultListActions.actionsArea;
    }

    public void onClick(View v) {
        // Sends the entry id, this holder's adapter position as the index and the presenter's
        // free-table information, which may be null.
        act(new OpenDetailEntryAction(presenter.getEntryId(), getAdapterPosition(), presenter.getFreeTableSearchInfo()));
    }

}
