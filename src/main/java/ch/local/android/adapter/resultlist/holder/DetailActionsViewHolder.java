package ch.local.android.adapter.resultlist.holder;

import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.presenter.Presenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * Defines that this view offers actions in the detail screen.
 */
public abstract class DetailActionsViewHolder<BINDING extends ViewDataBinding, DATA extends Presenter> extends ResultListItemViewHolder<BINDING, DATA> {

    /**
     * Base for rows that offer actions on the detail screen. It adds no behaviour of its own.
     */
    public DetailActionsViewHolder(final ComponentData data) {
        super(data);
    }

}
