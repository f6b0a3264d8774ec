/*
 * Description row whose text view handles links. The movement method is set once when the view is
 * prepared, so links in the bound text respond to taps.
 */
package ch.local.android.ui.component;

import android.text.method.LinkMovementMethod;

import ch.local.android.databinding.DetailListDescriptionRowBinding;
import ch.local.android.ui.presenter.DescriptionPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class DescriptionComponent extends BaseComponent<DetailListDescriptionRowBinding, DescriptionPresenter> {


    public DescriptionComponent(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.detailListDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
