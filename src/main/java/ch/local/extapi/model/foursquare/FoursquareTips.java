/*
 * Holds a count alongside a list of FoursquareItem entries; count is its own field and is not
 * taken from the list size, so the two can differ.
 */
package ch.local.extapi.model.foursquare;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class FoursquareTips {

    @c_2(a = "count") public int count;
    @c_2(a = "items") public ArrayList<FoursquareItem> items;

    public int getCount() {
        return count;
    }
    public ArrayList<FoursquareItem> getItems() {
        return items;
    }

    @Override public String toString() {
        return "FoursquareTips{" + "count=" + count + ", items=" + items + '}';
    }
}
