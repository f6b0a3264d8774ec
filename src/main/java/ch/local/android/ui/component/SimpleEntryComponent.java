/*
 * Shows a simple entry row that runs the presenter's action when tapped and hosts nested child
 * components in the binding's childArea.
 */
package ch.local.android.ui.component;

import android.view.View;
import android.view.ViewGroup;

import ch.local.android.databinding.SimpleEntryRowBinding;
import ch.local.android.ui.presenter.SimpleEntryPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class SimpleEntryComponent extends BaseComponentGroup<SimpleEntryRowBinding, SimpleEntryPresenter> {

    public SimpleEntryComponent(ComponentData data) {
        super(data);
    }

    /**
     * The presenter supplies the action, so tapping does whatever that action defines.
     */
    public void openDetail(View view) {
        act(presenter.getAction());
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.childArea;
    }
}
