/*
 * Holds the three paging counters of a result list as Gson reads them.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Stats {
    /**
     * Each counter is a primitive int, so a missing key yields 0 rather than null, and a missing
     * total reads the same as an explicit zero.
     */
    @SerializedName(value = "total_results")
    public int totalResults;
    @SerializedName(value = "start_index")
    public int startIndex;
    @SerializedName(value = "items_per_page")
    public int itemsPerPage;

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
