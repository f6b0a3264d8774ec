/*
 * Holds opening hours as a list of OpeningHoursGroup entries, extra note strings and an isNowOpen
 * flag; the flag is stored as received and not computed from the groups.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class OpeningHours {

    @c_2(a = "groups") public ArrayList<OpeningHoursGroup> groups;
    @c_2(a = "extra") public ArrayList<String> extra;
    /**
     * A primitive, so it is false when is_now_open is absent.
     */
    @c_2(a = "is_now_open") public boolean isNowOpen;

    public ArrayList<String> getExtra() {
        return extra;
    }
    public ArrayList<OpeningHoursGroup> getGroups() {
        return groups;
    }
    public boolean isNowOpen() {
        return isNowOpen;
    }

    @Override public String toString() {
        return "OpeningHours{" + "extra=" + extra + ", isNowOpen=" + isNowOpen + ", groups=" + groups + '}';
    }
}
