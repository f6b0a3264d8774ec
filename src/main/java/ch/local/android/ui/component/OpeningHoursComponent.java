/*
 * Binds the opening-hours detail row to a DetailEntryPresenter and, as a component group, hosts
 * child components inside the binding's openingHoursArea.
 */
package ch.local.android.ui.component;

import android.view.ViewGroup;

import ch.local.android.databinding.DetailListOpeninghoursRowBinding;
import ch.local.android.ui.presenter.DetailEntryPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class OpeningHoursComponent extends BaseComponentGroup<DetailListOpeninghoursRowBinding, DetailEntryPresenter> {
    public OpeningHoursComponent(ComponentData data) {
        super(data);
    }

    /**
     * The base group class places child components into the view returned here.
     */
    @Override
    public ViewGroup getChildArea() {
        return binding.openingHoursArea;
    }
}
