/*
 * Supplies a group row whose child area is the contentRoot view of its binding.
 */
package ch.local.android.ui.component;

import android.view.ViewGroup;

import ch.local.android.databinding.DetailListGroupRowBinding;
import ch.local.android.ui.presenter.DetailListGroupPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class DetailListGroupRow extends BaseComponentGroup<DetailListGroupRowBinding, DetailListGroupPresenter> {
    public DetailListGroupRow(ComponentData presenter) {
        super(presenter);
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.contentRoot;
    }
}
