/*
 * Holds a short forecast for a facet city: an integer pictogram, a postfix string for it, and a
 * temperature as a float.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

public class FacetCityForecast {

    @c_2(a = "pictogram")
    public int pictogram;

    /**
     * A primitive float defaults to 0.0, so a missing temperature reads the same as a real 0.0 °C
     * value.
     */
    @c_2(a = "temperature_c")
    public float temperatureC;

    @c_2(a = "pictogram_postfix")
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
