/*
 * Groups two facet lists: categories and cities. Each list holds FacetCategory or FacetCity
 * elements, and toString prints them through their own toString methods.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class Facet {

    @c_2(a = "categories")
    public ArrayList<FacetCategory> categories;

    /**
     * The key is singular, but the field is a list, and each FacetCity in it can carry its own
     * forecast.
     */
    @c_2(a = "city")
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
