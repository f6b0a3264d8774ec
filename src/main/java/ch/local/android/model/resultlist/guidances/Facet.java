/*
 * Holds the facet buckets of a result list: categories and cities, each a Gson-mapped list that is
 * null when its key is missing.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Facet {
    @SerializedName(value = "categories")
    public ArrayList<FacetCategory> categories;
    /**
     * The singular JSON key city still maps to a list.
     */
    @SerializedName(value = "city")
    public ArrayList<FacetCity> city;

    public ArrayList<FacetCategory> getCategories() {
        return categories;
    }

    public ArrayList<FacetCity> getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "Facet{" +
                "categories=" + categories +
                ", city=" + city +
                '}';
    }
}
