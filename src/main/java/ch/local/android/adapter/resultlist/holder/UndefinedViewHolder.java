/*
 * Fallback row for results of an undefined type: it only hands the presenter to the binding, binds
 * no handler and has no icon view, so it offers no click behaviour of its own.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.databinding.ResultListRowUndefinedBinding;
import ch.local.android.ui.presenter.ResultListUndefinedPresenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for undefined result.
 */
public class UndefinedViewHolder
        extends ResultListItemViewHolder<ResultListRowUndefinedBinding,ResultListUndefinedPresenter> {

    public UndefinedViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
    }

    @Override
    public View getIconView() {
       return null;
    }
}
