/*
 * Row flagging a suspected telemarketer; it binds the presenter and registers itself as the
 * layout's handler, but its own onClick is empty and it has no icon view, so clicks routed to
 * onClick do nothing while the inherited call click handler stays available.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.databinding.ResultListRowSuspectedTelemarketerItemBinding;
import ch.local.android.ui.presenter.ResultListSuspectedTelemarketerPresenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for suspected telemarketer
 */
public class SuspectedTelemarketerViewHolder
        extends ResultListItemViewHolder<ResultListRowSuspectedTelemarketerItemBinding,ResultListSuspectedTelemarketerPresenter> {

    public SuspectedTelemarketerViewHolder(ComponentData componentData) {
        super(componentData);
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

    @Override
    public View getIconView() {
       return null;
    }

    public void onClick(View v){}
}
