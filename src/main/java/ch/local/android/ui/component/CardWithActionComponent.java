/*
 * Card whose children are shown in a nested RecyclerView and which runs the presenter's action
 * when clicked. On each bind, it makes sure a LinearLayoutManager with the presenter's orientation
 * is in place, rebuilds the divider decoration, and swaps in a new BeholderAdapter over the
 * presenter's children, one level deeper than the card itself.
 */
package ch.local.android.ui.component;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.local.android.component.factory.MainComponentFactory;
import ch.local.android.databinding.CardRecyclerViewComponentBinding;
import ch.local.android.garnish.model.DividerKt;
import ch.local.android.ui.DividerItemDecoration;
import ch.local.android.ui.presenter.CardWithActionPresenter;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.presenter.ComponentData;

public class CardWithActionComponent extends BaseComponent<CardRecyclerViewComponentBinding, CardWithActionPresenter> implements View.OnClickListener {

    public CardWithActionComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();

        // With nested scrolling off, the inner list does not scroll on its own inside a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // The layout manager is replaced only when it is missing or its orientation differs; an
        // existing one must be a LinearLayoutManager, or the cast fails.
        if (binding.recyclerView.getLayoutManager() == null || ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).getOrientation() != presenter.getOrientation()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
            linearLayoutManager.setOrientation(presenter.getOrientation());
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }

        // Every decoration is removed before the divider is added, so repeated binds do not stack
        // dividers.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }

        if (presenter.getDivider() != null) {
            int dividerId = DividerKt.getRes(presenter.getDivider());
            // The divider always uses VERTICAL orientation, whatever the list's own orientation
            // is.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(binding.recyclerView.getContext().getResources().getDrawable(dividerId));
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        // The children get depth + 1. Example: a card at depth 0 gives its children depth 1, so
        // children built on BaseComponent get a transparent background. Stable ids are turned on
        // for the new adapter.
        BeholderAdapter beholderAdapter = new BeholderAdapter(MainComponentFactory.INSTANCE,
                viewInformation.getDepth() + 1,
                presenter.getChildren(), actionHandler, true);
        binding.recyclerView.swapAdapter(beholderAdapter, false);
    }

    @Override
    public void onClick(View view) {
        act(presenter.getAction());
    }
}
