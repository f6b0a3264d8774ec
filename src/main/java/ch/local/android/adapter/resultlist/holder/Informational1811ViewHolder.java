/*
 * Shows an informational row whose click sends a CallAction for the fixed URL tel:1811.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.adapter.resultlist.action.CallAction;
import ch.local.android.databinding.ResultListRowInfomational1811ItemBinding;
import ch.local.android.ui.presenter.ResultListInformational1811Presenter;

import nu.annat.beholder.presenter.ComponentData;

public class Informational1811ViewHolder extends ResultListItemViewHolder<ResultListRowInfomational1811ItemBinding, ResultListInformational1811Presenter> {
    public Informational1811ViewHolder(final ComponentData data) {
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
        // The number is fixed in code; presenter data does not change it.
        act(new CallAction("tel:1811"));
    }

    @Override
    public View getIconView() {
        return null;
    }
}
