/*
 * Describes one category facet as an id, a display name and a count. The getters return the fields
 * directly.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

public class FacetCategory {

    /**
     * As a primitive int, freq reads 0 when never assigned, so an absent count cannot be told
     * apart from a real zero.
     */
    @c_2(a = "freq")
    public int freq;

    @c_2(a = "id")
    public String id;

    @c_2(a = "name")
    public String name;

    public int getFreq() {
        return freq;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "FacetCategory{" +
                "freq=" + freq +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
