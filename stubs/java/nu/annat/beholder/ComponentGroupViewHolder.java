// Stand-in for nu.annat.beholder (not served): a holder whose presenter's children are built by the
// same factory into the child area, one level deeper.
package nu.annat.beholder;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

public abstract class ComponentGroupViewHolder<BINDING extends ViewDataBinding, PRESENTER extends ComponentInfo, EXTRA>
        extends ComponentViewHolder<BINDING, PRESENTER, EXTRA> {
    private final List<ComponentViewHolder> children = new ArrayList<>();

    public ComponentGroupViewHolder(ComponentData data) {
        super(data);
    }

    public abstract ViewGroup getChildArea();

    public List<ComponentViewHolder> getChildren() {
        return children;
    }

    public void removeAll() {
        ViewGroup area = getChildArea();
        if (area != null) area.removeAllViews();
        children.clear();
    }

    public void remove(ComponentViewHolder componentViewHolder) {
        ViewGroup area = getChildArea();
        if (area != null) area.removeView(componentViewHolder.itemView);
        children.remove(componentViewHolder);
    }

    protected void onChildAdded(ComponentViewHolder componentViewHolder) {
    }

    @Override
    public void bind(PRESENTER presenter) {
        ViewGroup area = getChildArea();
        if (area != null && presenter != this.presenter) {
            area.removeAllViews();
            children.clear();
            int order = 0;
            for (ComponentInfo child : presenter.getChildren()) {
                ComponentViewHolder holder = factory.create(child, area, actionHandler, viewInformation.getDepth() + 1, order++);
                if (holder == null) continue;
                area.addView(holder.itemView);
                children.add(holder);
                onChildAdded(holder);
            }
        }
        super.bind(presenter);
    }
}
