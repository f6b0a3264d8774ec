/*
 * Binds an image with a label stacked vertically and, as its own click listener, runs the
 * presenter's action on every tap through act.
 */
package ch.local.android.ui.component;

import android.view.View;

import ch.local.android.databinding.VerticalImageLabelCompBinding;
import ch.local.android.ui.presenter.VerticalImageLabelPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class VerticalImageLabelComponent extends BaseComponent<VerticalImageLabelCompBinding, VerticalImageLabelPresenter> implements View.OnClickListener {

    public VerticalImageLabelComponent(ComponentData data) {
        super(data);
    }

    /**
     * The presenter chooses the action; this component only dispatches it.
     */
    @Override
    public void onClick(View view) {
        act(presenter.getAction());
    }
}
