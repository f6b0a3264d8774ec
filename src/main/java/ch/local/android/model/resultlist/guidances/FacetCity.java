/*
 * One city bucket, shaped like FacetCategory with a frequency, id and name, plus an optional
 * weather forecast object.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

public class FacetCity {
    /**
     * Null when the city entry has no forecast key, so callers must check it before reading the
     * temperature or pictogram.
     */
    @SerializedName(value = "forecast")
    public FacetCityForecast forecast;
    @SerializedName(value = "freq")
    public int freq;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "name")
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
