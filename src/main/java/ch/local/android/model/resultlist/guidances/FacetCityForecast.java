/*
 * Weather summary for a facet city: a numeric pictogram code, a Celsius temperature and a string
 * postfix for the pictogram.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

public class FacetCityForecast {
    @SerializedName(value = "pictogram")
    public int pictogram;
    /**
     * A float, so 12.5 in the JSON keeps its fraction; a missing key gives 0.0, which looks the
     * same as a real zero reading.
     */
    @SerializedName(value = "temperature_c")
    public float temperatureC;
    @SerializedName(value = "pictogram_postfix")
    public String pictogramPostfix;

    public int getPictogram() {
        return pictogram;
    }

    public String getPictogramPostfix() {
        return pictogramPostfix;
    }

    public float getTemperatureC() {
        return temperatureC;
    }

    @Override
    public String toString() {
        return "FacetCityForecast{" +
                "pictogram=" + pictogram +
                ", temperatureC=" + temperatureC +
                ", pictogramPostfix='" + pictogramPostfix + '\'' +
                '}';
    }
}
