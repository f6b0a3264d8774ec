/*
 * A BeholderAdapter that can show only the first few items of its list. While collapsed, the item
 * count is capped at visibleChildren; when expanded, every item in the list is shown. The adapter
 * starts collapsed with zero visible children.
 */
package ch.local.android.ui;

import java.util.List;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

public class CollapsibleRecyclerViewAdapter extends BeholderAdapter<ComponentInfo> {

    private int visibleChildren = 0;
    private boolean isCollapsed = true;

    public CollapsibleRecyclerViewAdapter(ComponentFactory componentFactory, int depth, List<ComponentInfo> list, ActionHandler actionHandler, boolean createStableIds) {
        super(componentFactory, depth, list, actionHandler, createStableIds);
    }

    public int getVisibleChildren() {
        return visibleChildren;
    }

    public void setVisibleChildren(int visibleChildren) {
        this.visibleChildren = visibleChildren;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    @Override
    public int getItemCount() {
        // Example: with visibleChildren 3 and 5 items, a collapsed adapter reports 3 items and an
        // expanded one reports 5. With the default of 0, a collapsed adapter shows nothing.
        return isCollapsed ? Math.min(visibleChildren, data.size()) : data.size();
    }


    /**
     * Returns the new collapsed state. The adapter is not notified here, so the caller must notify
     * it before the RecyclerView picks up the new count.
     */
    public Boolean toggle() {
        isCollapsed = !isCollapsed;
        return isCollapsed;
    }
}
