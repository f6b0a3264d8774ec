/*
 * Card that groups child components in a LinearLayout and runs the presenter's action when
 * clicked. The card tracks the last orientation it applied, so the container layout is rebuilt
 * only when that orientation changes.
 */
package ch.local.android.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ch.local.android.databinding.DetailListCardBinding;
import ch.local.android.ui.prescomp.GroupComponent;
import ch.local.android.ui.presenter.CardPresenter;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;

public class CardComponent extends BaseComponentGroup<DetailListCardBinding, CardPresenter> implements View.OnClickListener {
    /**
     * -1 marks that no orientation has been applied yet.
     */
    private int lastOrientation = -1;

    public CardComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.contentRoot;
    }

    @Override
    protected void onChildAdded(ComponentViewHolder componentViewHolder) {
        super.onChildAdded(componentViewHolder);
        // Children added before the first prepareData are not laid out here, because the
        // orientation is still unknown.
        if (lastOrientation != -1) {
            GroupComponent.Companion.handleLayout(componentViewHolder.itemView, lastOrientation);
        }
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        if (lastOrientation != presenter.getOrientation()) {
            lastOrientation = presenter.getOrientation();
            // The child area must be a LinearLayout for this cast. Example: rebinding with the
            // same orientation skips the update, while a change from 0 to 1 rebuilds it.
            GroupComponent.Companion.updateLayout((LinearLayout) getChildArea(), lastOrientation);
        }
    }

    @Override
    public void onClick(View view) {
        act(presenter.getAction());
    }
}
