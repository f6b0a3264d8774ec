/*
 * Describes one city facet with an id, a name, a count and an optional nested FacetCityForecast.
 * The getters return the fields as they are.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

public class FacetCity {

    /**
     * Stays null unless assigned. In that case toString prints forecast=null, and callers must
     * check for null before reading the pictogram or temperature.
     */
    @c_2(a = "forecast")
    public FacetCityForecast forecast;

    @c_2(a = "freq")
    public int freq;

    @c_2(a = "id")
    public String id;

    @c_2(a = "name")
    public String name;

    public FacetCityForecast getForecast() {
        return forecast;
    }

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
        return "FacetCity{" +
                "forecast=" + forecast +
                ", freq=" + freq +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
