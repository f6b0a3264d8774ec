/*
 * Action typed to ShowEntryData that reads the entry id from its data once setData has been
 * called.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.action.ShowEntryData;

public class ShowEntryAction extends GarnishAction<ShowEntryData> {

	@Override
    public Class<ShowEntryData> getDataClass() {
        return ShowEntryData.class;
    }

    public String getEntryId() {
		return data.getEntryId();
    }
}
