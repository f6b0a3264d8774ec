/*
 * Binds one opening-hour row layout to an OpeningHoursPresenter, relying entirely on BaseComponent
 * for data binding and lifecycle.
 */
package ch.local.android.ui.component;

import ch.local.android.databinding.DetailListOpeninghourRowBinding;
import ch.local.android.ui.presenter.OpeningHoursPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class OpeningHoursRowComponent extends BaseComponent<DetailListOpeninghourRowBinding, OpeningHoursPresenter> {
    public OpeningHoursRowComponent(ComponentData data) {
        super(data);
    }
}
