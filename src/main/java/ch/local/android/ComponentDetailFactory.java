package ch.local.android;

import android.view.ViewGroup;

import java.util.List;

import ch.local.android.ui.component.ComponentLifeCycle;
import ch.local.android.ui.component.FreeTableSearchFilterComponent;
import ch.local.android.ui.presenter.FreeTableSearchFiltersPresenter;

import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

/**
 * Makes the components of the detail and offer screens. The components it creates that follow the
 * screen's lifecycle are added to the given list, which the screen walks on pause, resume and
 * destroy. The detail components themselves are registered by the detail screen's job.
 */
public class ComponentDetailFactory extends ComponentFactory {
    private final List<ComponentLifeCycle> lifecycleComponents;

    public ComponentDetailFactory(List<ComponentLifeCycle> lifecycleComponents) {
        this.lifecycleComponents = lifecycleComponents;
        registerComponent(new Component<>(FreeTableSearchFiltersPresenter.class, FreeTableSearchFilterComponent::new, R.layout.free_table_search_filters));
    }

    @Override
    public ComponentViewHolder create(ComponentInfo info, ViewGroup parent, ActionHandler handler, int depth, int order) {
        ComponentViewHolder holder = super.create(info, parent, handler, depth, order);
        if (holder instanceof ComponentLifeCycle) {
            lifecycleComponents.add((ComponentLifeCycle) holder);
        }
        return holder;
    }
}
