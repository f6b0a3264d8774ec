package ch.local.android.ui.presenter;

import android.widget.LinearLayout;

import androidx.databinding.Bindable;

import ch.local.android.component.action.PresenterAction;
import ch.local.android.garnish.component.ActionablePaddedGroupData;
import ch.local.android.garnish.model.Divider;

/**
 * Clickable card whose title, axis, action label and divider are all read from its
 * ActionablePaddedGroupData each time they are asked for.
 */
public class CardWithActionPresenter extends ActionablePresenter<ActionablePaddedGroupData, PresenterAction> {

    @Bindable
    public boolean isTitled() {
        // Null and empty titles count as untitled; like the other getters here, getTitle reads
        // data, so data must be set before binding.
        return getTitle() != null && getTitle().length() > 0;
    }

    @Bindable
    public String getTitle() {
        return data.getTitle();

    }

    public int getOrientation() {
        // Only an axis of exactly "vertical" gives vertical; any other value, null included, gives
        // horizontal.
        return "vertical".equals(data.getAxis()) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }

    @Bindable
    public String getActionLabel() {
        return data.getActionLabel();
    }

    public Divider getDivider() {
        return data.getDivider();
    }

    @Override
    public Class<ActionablePaddedGroupData> getDataClass() {
        return ActionablePaddedGroupData.class;
    }
}
