/*
 * Row for one opening hours item. Each click handler wraps the presenter's current item in a
 * distinct action and passes it to act(). The start, end, days and close taps yield start-hour,
 * end-hour, day-select and delete actions.
 */
package ch.local.android.reportissue.component;

import android.view.View;

import ch.local.android.databinding.ReportIssueOpeningHoursItemBinding;
import ch.local.android.reportissue.action.DeleteHoursSetAction;
import ch.local.android.reportissue.action.OpenOpeningEndHourDialogAction;
import ch.local.android.reportissue.action.OpenOpeningHoursDaySelectDialogAction;
import ch.local.android.reportissue.action.OpenOpeningStartHourDialogAction;
import ch.local.android.reportissue.items.RIOpeningHoursItemData;

import nu.annat.beholder.presenter.ComponentData;

public class RIOpeningHoursItemComponent extends RIBaseComponent<ReportIssueOpeningHoursItemBinding, RIOpeningHoursItemData> {
    /**
     * Constructor RIOpeningHoursItemComponent()
     */
    public RIOpeningHoursItemComponent(ComponentData data) {
        super(data);
    }

    public void onStartHoursClicked(View view) {
        act(new OpenOpeningStartHourDialogAction(presenter.getOpeningHoursItem()));
    }

    public void onEndHoursClicked(View view) {
        // The end-hour action extends the start-hour one, so a handler checking the start-hour
        // type first would also catch this.
        act(new OpenOpeningEndHourDialogAction(presenter.getOpeningHoursItem()));
    }

    public void onDaysClicked(View view) {
        act(new OpenOpeningHoursDaySelectDialogAction(presenter.getOpeningHoursItem()));
    }

    /**
     * The close tap only asks for deletion; this component removes nothing itself.
     */
    public void onCloseButtonClicked(View view) {
        act(new DeleteHoursSetAction(presenter.getOpeningHoursItem()));
    }

}
