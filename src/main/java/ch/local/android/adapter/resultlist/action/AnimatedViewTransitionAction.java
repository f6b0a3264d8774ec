package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.AnalyticsAction;

/**
 * Analytics action for a group of views, identified by typeId, that collapses or expands. It
 * carries the collapsed flag and list position given at construction.
 */
public class AnimatedViewTransitionAction extends AnalyticsAction {
    /**
     * The type of the group that will animate on collapse/expand
     */
    private final String typeId;

    private final boolean isCollapsed;

    /**
     * The position in the full list where this view lies.
     */
    private int position;

    public AnimatedViewTransitionAction(String typeId, boolean isCollapsed, int position) {
        this.typeId = typeId;
        this.isCollapsed = isCollapsed;
        this.position = position;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public int getPosition() {
        return position;
    }
}
