/*
 * An image component whose scale type comes from its presenter and which runs the presenter's
 * action on click.
 */
package ch.local.android.ui.component;

import android.view.View;

import ch.local.android.databinding.ImageCompBinding;
import ch.local.android.ui.presenter.ImagePresenter;

import nu.annat.beholder.presenter.ComponentData;

public class ImageComponent extends BaseComponent<ImageCompBinding, ImagePresenter>
    implements View.OnClickListener {

    public ImageComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Applied on every bind, since the presenter can change between binds.
        binding.image.setScaleType(presenter.getScaleType());
    }

    @Override
    public void onClick(View v) {
        act(presenter.getAction());
    }
}
