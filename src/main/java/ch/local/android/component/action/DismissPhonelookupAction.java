/*
 * Action typed to DismissPhonelookupData that reads the phone number from its data after setData.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.action.DismissPhonelookupData;

public class DismissPhonelookupAction extends GarnishAction<DismissPhonelookupData> {

    public String getPhoneNumber() {
        return data.getPhoneNumber();
    }

    @Override
    public Class<DismissPhonelookupData> getDataClass() {
        return DismissPhonelookupData.class;
    }
}
