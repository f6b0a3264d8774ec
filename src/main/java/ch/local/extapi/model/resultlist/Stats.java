/*
 * Holds the three paging integers of a result list, exposed read-only through getters.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Stats {

    /**
     * All three ints default to 0 when unassigned, so an empty Stats prints itemsPerPage=0,
     * totalResults=0, startIndex=0.
     */
    @c_2(a = "items_per_page")
    public int itemsPerPage;
    @c_2(a = "total_results")
    public int totalResults;
    @c_2(a = "start_index")
    public int startIndex;

    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getTotalResults() {
        return totalResults;
    }

    @Override
    public String toString() {
        return "Stats{" +
                "itemsPerPage=" + itemsPerPage +
                ", totalResults=" + totalResults +
                ", startIndex=" + startIndex +
                '}';
    }
}
