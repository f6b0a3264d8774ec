// Stand-in for nu.annat.beholder (not served), written from the app's callers: the table of
// presenter class -> view holder constructor + layout; it inflates the layout through data binding.
package nu.annat.beholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

public class ComponentFactory {

    public interface Creator {
        ComponentViewHolder create(ComponentData data);
    }

    public static class Component<P> {
        final Class<P> presenterClass;
        final Creator creator;
        final int layout;

        public Component(Class<P> presenterClass, Creator creator, int layout) {
            this.presenterClass = presenterClass;
            this.creator = creator;
            this.layout = layout;
        }
    }

    private final List<Component<?>> components = new ArrayList<>();
    // Where the holder being made sits; createView's signature does not carry it.
    private int nextDepth, nextOrder;

    public ComponentFactory() {
    }

    public ComponentFactory(Component<?>... components) {
        for (Component<?> component : components) registerComponent(component);
    }

    public void registerComponent(Component<?> component) {
        components.add(component);
    }

    /** The registration index of the presenter's class (the exact class first, else a superclass); -1 if none. */
    public int getViewType(ComponentInfo info) {
        for (int i = 0; i < components.size(); i++)
            if (components.get(i).presenterClass == info.getClass()) return i;
        for (int i = 0; i < components.size(); i++)
            if (components.get(i).presenterClass.isInstance(info)) return i;
        return -1;
    }

    @SuppressWarnings("unchecked")
    public ComponentViewHolder createViewHolder(ViewGroup parent, int viewType, ActionHandler handler, int depth, int order) {
        if (viewType < 0) return null;
        Component<?> component = components.get(viewType);
        nextDepth = depth;
        nextOrder = order;
        return createView(viewType, component.layout, (Class<? extends ComponentInfo>) component.presenterClass, null, parent, handler);
    }

    /** Inflates the layout and makes its holder; subclasses may watch every holder made. */
    @SuppressWarnings("unchecked")
    protected <T extends ComponentViewHolder> T createView(int typeValue, int layout, Class<? extends ComponentInfo> dataType,
                                                           ComponentInfo data, ViewGroup parent, ActionHandler<ComponentInfo> actionHandler) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        ComponentViewHolder holder = components.get(typeValue).creator.create(new ComponentData(binding, new ViewInformation(nextDepth, nextOrder), actionHandler, this));
        holder.prepareView();
        return (T) holder;
    }

    @SuppressWarnings("unchecked")
    public ComponentViewHolder create(ComponentInfo info, ViewGroup parent, ActionHandler handler, int depth, int order) {
        ComponentViewHolder holder = createViewHolder(parent, getViewType(info), handler, depth, order);
        if (holder != null) holder.bind(info);
        return holder;
    }

    public ComponentViewHolder create(ComponentInfo info, ViewGroup parent, ActionHandler handler) {
        return create(info, parent, handler, 0, 0);
    }

    public static void saveStates(List<? extends ComponentInfo> infos, Bundle extras) {
        for (ComponentInfo info : infos) info.saveStates(extras);
    }

    public static void restoreStates(List<? extends ComponentInfo> infos, Bundle extras) {
        for (ComponentInfo info : infos) info.restoreStates(extras);
    }
}
