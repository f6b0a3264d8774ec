/*
 * Wraps a phone lookup result and exposes it as a title, an address or number, and a category for
 * display.
 */
package ch.local.android.calllookup;

import android.text.TextUtils;

public class CallerIdInfo {

    private final PhoneLookupResult phoneLookupResult;

    public CallerIdInfo(PhoneLookupResult phoneLookupResult) {
        this.phoneLookupResult = phoneLookupResult;
    }

    public String getTitle(){
        return this.phoneLookupResult.getWhat();
    }

    public String getAddressOrNumber(){
        String address = this.phoneLookupResult.getWhere();
        // Falls back to the number only when the address is null. An empty address string is
        // returned as it is.
        return address==null?this.phoneLookupResult.getPhoneNumber().getNumber():address;
    }

    public String getCategory() {
        return this.phoneLookupResult.getProfession();
    }

    public boolean isCategorized(){
        // Counts as categorized only when the profession is neither null nor empty.
        return !TextUtils.isEmpty(this.phoneLookupResult.getProfession());
    }
}
