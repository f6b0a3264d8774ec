/*
 * Maps the data's axis string to a LinearLayout orientation: only the exact string "vertical"
 * gives VERTICAL, and any other value, including null, gives HORIZONTAL.
 */
package ch.local.android.ui.presenter;

import android.widget.LinearLayout;

import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.garnish.component.GroupData;

public class GroupPresenter extends ActionablePresenter<GroupData, AnalyticsAction> {

    public int getOrientation() {
        return ("vertical".equals(data.getAxis()))? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }

    @Override
    public Class<GroupData> getDataClass() {
        return GroupData.class;
    }
}
