/*
 * A view holder for an informational row that lets the user suggest a missing entry, and tracks
 * that choice when clicked.
 */
package ch.local.android.adapter.resultlist.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ch.local.android.adapter.resultlist.action.ExecuteUriAction;
import ch.local.android.databinding.ResultListRowInformationalAddMissingEntryBinding;
import ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

public class InformationalAddMissingEntry extends ResultListItemViewHolder<ResultListRowInformationalAddMissingEntryBinding, ResultListInformationalAddMissingEntry> {

    public InformationalAddMissingEntry(final ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
    }

    @Override
    protected void update() {
        // Binds the presenter as it is; this holder adds no logic of its own to the data.
        binding.setPresenter(this.presenter);

    }

    @Override
    public View getIconView() {
        return null;
    }

    public void addMissingEntryClicked(View v) {
        LocalTracker.trackSuggestNewEntry();
        // Tracks the suggestion first, then sends an ExecuteUriAction with ACTION_VIEW for a fixed
        // app URI and no analytics event, since tracking is done directly above.
        act(new ExecuteUriAction(Uri.parse("localch://tel/createentry/"), Intent.ACTION_VIEW, null));

    }
}
