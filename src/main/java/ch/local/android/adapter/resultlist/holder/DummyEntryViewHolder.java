/*
 * Placeholder row for an entry that binds no data and has no icon view.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.databinding.ResultListRowDummyBinding;
import ch.local.android.ui.presenter.ResultListEntryPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class DummyEntryViewHolder extends ResultListItemViewHolder<ResultListRowDummyBinding, ResultListEntryPresenter> {

    public DummyEntryViewHolder(final ComponentData data) {
        super(data);
    }


    @Override
    public View getIconView() {
        return null;
    }

    /**
     * Does nothing, so presenter data never reaches this row's binding.
     */
    @Override
    protected void update() {

    }
}
