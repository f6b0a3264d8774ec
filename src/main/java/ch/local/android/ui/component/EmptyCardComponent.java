/*
 * A card group that lays out its children in the orientation its presenter supplies. prepareData
 * changes the container's layout only when the orientation differs from the one last applied.
 * onChildAdded styles each new child with that same remembered orientation, so children added
 * after an orientation switch match the container.
 */
package ch.local.android.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ch.local.android.databinding.EmptyCardBinding;
import ch.local.android.ui.prescomp.GroupComponent;
import ch.local.android.ui.presenter.CardPresenter;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;

public class EmptyCardComponent extends BaseComponentGroup<EmptyCardBinding, CardPresenter>
        implements View.OnClickListener {

    /**
     * Starts as VERTICAL, so a presenter that also reports VERTICAL causes no layout update on the
     * first bind.
     */
    private int lastOrientation = LinearLayout.VERTICAL;

    public EmptyCardComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.contentRoot;
    }

    @Override
    protected void onChildAdded(ComponentViewHolder holder) {
        super.onChildAdded(holder);
        // A value of -1 can only come from the presenter's orientation, and then new children get
        // no layout handling.
        if (lastOrientation != -1)
            GroupComponent.Companion.handleLayout(holder.itemView, lastOrientation);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Compares before updating so the layout is only rebuilt on a real change, for example
        // VERTICAL to HORIZONTAL.
        if (lastOrientation != presenter.getOrientation()) {
            lastOrientation = presenter.getOrientation();
            GroupComponent.Companion.updateLayout((LinearLayout) getChildArea(), lastOrientation);
        }
    }
    @Override
    public void onClick(View v) {
        act(presenter.getAction());
    }
}
