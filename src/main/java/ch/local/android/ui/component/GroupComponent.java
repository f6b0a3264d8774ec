/*
 * Lays out child components in a LinearLayout whose orientation comes from the presenter, and runs
 * the presenter's action on click. prepareData stores the orientation in lastOrientation and
 * re-lays all existing children only when it changes. Children added later get that stored
 * orientation.
 */
package ch.local.android.ui.component;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ch.local.android.databinding.GroupCompBinding;
import ch.local.android.ui.presenter.GroupPresenter;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;

public class GroupComponent extends BaseComponentGroup<GroupCompBinding, GroupPresenter>
        implements View.OnClickListener {

    /**
     * -1 means no orientation applied yet; it matches neither LinearLayout constant, so the first
     * prepareData always lays out.
     */
    private int lastOrientation = -1;

    public GroupComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    public void onClick(View v) {
        act(presenter.getAction());
    }

    // Vertical: children fill the width unless sized explicitly.
    // Horizontal: children share the width equally.
    public static void handleLayout(View child, int orientation) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();

        if (orientation == LinearLayout.VERTICAL) {
            params.width = (params.width > 0)? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (params.height > 0)? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Width 0 with weight 1 lets LinearLayout split the width by weight: three children
            // each get a third.
            params.width = 0;
            params.weight = 1;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }

        child.setLayoutParams(params);
    }

    public static void updateLayout(LinearLayout linearLayout, int orientation) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final View child = linearLayout.getChildAt(i);
            handleLayout(child, orientation);
        }
        linearLayout.setOrientation(orientation);
    }

    @Override
    protected void onChildAdded(ComponentViewHolder componentViewHolder) {
        super.onChildAdded(componentViewHolder);

        // Skipped before the first prepareData, because no orientation is known yet.
        if (lastOrientation != -1) {
            handleLayout(componentViewHolder.itemView, lastOrientation);
        }
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Re-lays children only on a change, so repeated binds with the same axis do no layout
        // work.
        if (lastOrientation != presenter.getOrientation()) {
            lastOrientation = presenter.getOrientation();
            updateLayout((LinearLayout) getChildArea(), lastOrientation);
        }
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.contentRoot;
    }
}
