/*
 * Presents a dismissible container with a title, an optional subtitle and a layout axis, tied to
 * an analytics action. The convenience constructor builds the data with an empty subtitle, a
 * vertical axis and a divider flagged false, then adds the given child components in order. The
 * bindable checks let views show the title and subtitle only when non-empty.
 */
package ch.local.android.ui.presenter;

import android.widget.LinearLayout;

import androidx.databinding.Bindable;

import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.garnish.component.DismissibleData;
import ch.local.android.garnish.model.Divider;

import nu.annat.beholder.presenter.ComponentInfo;

public class DismissiblePresenter extends ActionablePresenter<DismissibleData, AnalyticsAction> {

    /**
     * Leaves data unset, so isTitled and isSubtitled report false until data is assigned.
     */
    public DismissiblePresenter() {
    }

    public DismissiblePresenter(String title, AnalyticsAction action, ComponentInfo... infos) {
        data = new DismissibleData(title, "", "vertical", new Divider(false, null));
        setAction(action);
        for (ComponentInfo info : infos) {
            add(info);
        }
    }

    @Bindable
    public boolean isTitled() {
        return data != null && data.getTitle() != null && data.getTitle().length() > 0;
    }

    @Bindable
    public String getTitle() {
        return data.getTitle();
    }

    @Bindable
    public boolean isSubtitled() {
        // With the convenience constructor the subtitle is "", so this returns false.
        return data != null && data.getSubtitle() != null && getSubtitle().length() > 0;
    }

    @Bindable
    public String getSubtitle() {
        return data.getSubtitle();
    }

    /**
     * Only the exact value "vertical" gives VERTICAL; any other axis, including null, gives
     * HORIZONTAL.
     */
    public int getOrientation() {
        return "vertical".equals(data.getAxis()) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }

    @Override
    public Class<DismissibleData> getDataClass() {
        return DismissibleData.class;
    }

}
