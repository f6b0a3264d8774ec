/*
 * Binds a device activation presenter to its row layout and registers this holder as the layout's
 * handler; it has no icon view and adds no click logic of its own, so any actions come from the
 * layout and the base class.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.databinding.ResultListRowInfomationalDeviceActivationItemBinding;
import ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter;

import nu.annat.beholder.presenter.ComponentData;

/***
 * View holder for informational device activation.
 */
public class InformationalDeviceActivationViewHolder
        extends ResultListItemViewHolder<ResultListRowInfomationalDeviceActivationItemBinding, ResultListInformationalDeviceActivationPresenter> {

    public InformationalDeviceActivationViewHolder(ComponentData componentData) {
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
}
