/*
 * Holds a tips list with its count, where count is read as given and is not checked against
 * items.size().
 */
package ch.local.android.model.foursquare;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FoursquareTips {

    @SerializedName("count")
    public int count;

    /**
     * This is null, not an empty list, when the items key is missing.
     */
    @SerializedName("items")
    public ArrayList<FoursquareItem> items;

    public int getCount() {
        return count;
    }

    public ArrayList<FoursquareItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "FoursquareTips{" +
                "count=" + count +
                ", items=" + items +
                '}';
    }
}
