/*
 * A button component that runs its presenter's action when clicked.
 */
package ch.local.android.ui.component;

import android.view.View;

import ch.local.android.databinding.GenericButtonCompBinding;
import ch.local.android.ui.presenter.GenericButtonPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class GenericButton extends BaseComponent<GenericButtonCompBinding, GenericButtonPresenter> {
    public GenericButton(ComponentData componentData) {
        super(componentData);
    }

    @SuppressWarnings("UnusedParameters")
    public void onClick(View view) {
        act(presenter.getAction());
    }
}
