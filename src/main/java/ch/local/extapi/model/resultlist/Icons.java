/*
 * Holds icon data for two places, the result list and the detail entry, each as an IconImage, plus
 * a badge URL string for each.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Icons {

    @c_2(a = "result_list") public IconImage resultList;
    @c_2(a = "detail_entry") public IconImage detailEntry;
    /**
     * The c_2 keys list_badge and detail_badge map to resultListBadgeUrl and detailEntryBadgeUrl.
     */
    @c_2(a = "list_badge") public String resultListBadgeUrl;
    @c_2(a = "detail_badge") public String detailEntryBadgeUrl;

    public IconImage getDetailEntry() {
        return detailEntry;
    }
    public String getDetailEntryBadgeUrl() {
        return detailEntryBadgeUrl;
    }
    public IconImage getResultList() {
        return resultList;
    }
    public String getResultListBadgeUrl() {
        return resultListBadgeUrl;
    }

    /**
     * toString prints the badge URLs unquoted, unlike most string fields in these classes.
     */
    @Override public String toString() {
        return "Icons{" + "detailEntry=" + detailEntry + ", detailEntryBadgeUrl=" + detailEntryBadgeUrl +
                ", resultList=" + resultList + ", resultListBadgeUrl=" + resultListBadgeUrl + '}';
    }
}
