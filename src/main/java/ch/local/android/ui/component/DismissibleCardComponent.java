/*
 * A card group that fires its presenter's action both when it is tapped and when it is dismissed.
 * Children go into the binding's contentRoot, and the card always reports itself as dismissible.
 */
package ch.local.android.ui.component;

import android.view.View;
import android.view.ViewGroup;

import ch.local.android.databinding.DismissibleCardCompBinding;
import ch.local.android.ui.Dismissible;
import ch.local.android.ui.presenter.DismissiblePresenter;

import nu.annat.beholder.presenter.ComponentData;

public class DismissibleCardComponent extends BaseComponentGroup<DismissibleCardCompBinding, DismissiblePresenter>
                                      implements View.OnClickListener, Dismissible {

    public DismissibleCardComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.contentRoot;
    }

    @Override
    public void onClick(View v) {
        act(presenter.getAction());
    }

    @Override
    public boolean onDismissed() {
        act(presenter.getAction());
        return false;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }
}
