// Stand-in for nu.annat.beholder (not served), written from the app's callers: a RecyclerView
// adapter that shows a list of presenters through the holders a ComponentFactory makes.
package nu.annat.beholder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

public class BeholderAdapter<T extends ComponentInfo> extends RecyclerView.Adapter<ComponentViewHolder> {
    protected final ComponentFactory factory;
    protected final int depth;
    protected final List<T> data;
    protected final ActionHandler actionHandler;

    public BeholderAdapter(ComponentFactory factory, List<T> data, ActionHandler actionHandler) {
        this(factory, 0, data, actionHandler, false);
    }

    public BeholderAdapter(ComponentFactory factory, List<T> data, ActionHandler actionHandler, boolean createStableIds) {
        this(factory, 0, data, actionHandler, createStableIds);
    }

    public BeholderAdapter(ComponentFactory factory, int depth, List<T> data, ActionHandler actionHandler, boolean createStableIds) {
        this.factory = factory;
        this.depth = depth;
        this.data = data != null ? data : new ArrayList<>();
        this.actionHandler = actionHandler;
        setHasStableIds(createStableIds);
    }

    public List<T> getData() {
        return data;
    }

    /** The presenter at a position; an adapter over other storage overrides it with getItemCount. */
    protected ComponentInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).itemId();
    }

    @Override
    public int getItemViewType(int position) {
        return factory.getViewType(getItem(position));
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return factory.createViewHolder(parent, viewType, actionHandler, depth, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ComponentViewHolder holder, int position) {
        holder.getViewInformation().setOrder(position);
        holder.bind(getItem(position));
    }

    /** Lets go of every presenter: the list shows nothing after this. */
    public void close() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
