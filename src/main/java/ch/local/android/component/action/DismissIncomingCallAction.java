/*
 * Action typed to DismissIncomingCallData that exposes the phone number held in that data.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.action.DismissIncomingCallData;

public class DismissIncomingCallAction extends GarnishAction<DismissIncomingCallData> {

	public DismissIncomingCallAction() {
	}

	public String getPhoneNumber() {
        // data is only filled by setData, so this must not be called before it.
        return data.getPhoneNumber();
    }

    @Override
    public Class<DismissIncomingCallData> getDataClass() {
        return DismissIncomingCallData.class;
    }
}
