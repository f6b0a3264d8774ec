/*
 * Floating action button component that works in one of two modes, chosen by the presenter. In
 * menu mode, each child component is built through a ComponentDetailFactory into the FAB menu, and
 * the main button gets a fixed phone icon. Otherwise, the main button shows the primary icon
 * loaded by Glide, and a click on it runs the primary action. Returning a null background view
 * keeps BaseComponent from colouring this view.
 */
package ch.local.android.ui.component;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import ch.local.android.ComponentDetailFactory;
import ch.local.android.GlideApp;
import ch.local.android.R;
import ch.local.android.databinding.FabMenuComponentBinding;
import ch.local.android.ui.presenter.DetailEntryFabPresenter;
import ch.local.android.view.FABMenuListView;

import java.util.ArrayList;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

public class DetailEntryFabComponent extends BaseComponent<FabMenuComponentBinding, DetailEntryFabPresenter> implements FABMenuListView.FabMenuListListener {
    /**
     * Each component instance owns its own factory, created from an empty list.
     */
    private ComponentDetailFactory factory = new ComponentDetailFactory(new ArrayList<>());

    public DetailEntryFabComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareData() {
        super.prepareData();

        Context context = binding.getRoot().getContext();
        if (presenter.isFabMenuListVisible()) {
            ArrayList<View> childViews = new ArrayList<>();
            // The children are built on every bind and handed to the menu as a batch of item
            // views.
            for (ComponentInfo componentInfo : ((DetailEntryFabPresenter)presenter).getChildren()) {
                ComponentViewHolder componentViewHolder = factory.create(componentInfo, binding.fabMenu, actionHandler);
                childViews.add(componentViewHolder.itemView);
            }
            binding.fabMenu.insert(childViews);
            binding.fabMenu.getMainFloatingActionButton().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_phone_android_black_24dp));
        } else {
            GlideApp.with(context)
                    .load(presenter.getPrimaryIconUrl())
                    .into(binding.fabMenu.getMainFloatingActionButton());
        }
    }


    @Override
    public void onFabActionClicked() {
        // A click runs the primary action only when the menu list is off, after the primary
        // analytics event if there is one; in menu mode, a click does nothing here.
        if (!presenter.isFabMenuListVisible()) {
            if (presenter.getPrimaryAnalyticsEvent() != null) {
                presenter.getPrimaryAnalyticsEvent().execute();
            }
            act(presenter.getPrimaryAction());
        }
    }

    @Override
    public void onCloseMenuList() {

    }

    @Override
    public void onOpenMenuList() {

    }

    @Override
    protected View getBackgroundView() {
        return null;
    }
}
