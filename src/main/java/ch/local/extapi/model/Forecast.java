/*
 * Holds one forecast entry: an integer pictogram code with a string postfix, and a temperature.
 * The key temperature_c names the unit, and the float is returned with no conversion.
 */
package ch.local.extapi.model;

import com.google.a.a.c_2;

public class Forecast {
    @c_2(a = "pictogram")
    public int pictogram;
    @c_2(a = "temperature_c")
    public float temperatureCelsius;
    @c_2(a = "pictogram_postfix")
    public String pictogramPostfix;

    public int getPictogram() {
        return pictogram;
    }

    public String getPictogramPostfix() {
        return pictogramPostfix;
    }

    public float getTemperatureCelsius() {
        return temperatureCelsius;
    }

    @Override
    public String toString() {
        return "Temperature:" + temperatureCelsius + ", pictogram:" + pictogram + ", pictogram postfix:" + pictogramPostfix;
    }
}
